package com.alrirex.mydte2.ui.appstartup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.NavGraphDirections
import com.alrirex.mydte2.R

/**
 * Private constructor: only the companion factories are used, never instances.
 */
class BootstrapErrorFragmentDirections private constructor() {
  companion object {
    /**
     * Action-only directions carry no arguments; the destination is fixed by the action id.
     */
    fun actionBootstrapErrorFragmentToPostSplashTransitionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bootstrapErrorFragment_to_postSplashTransitionFragment)

    /**
     * The global actions below just delegate to NavGraphDirections so they can be reached through
     * this class too.
     */
    fun actionGlobalUsageFragment(): NavDirections = NavGraphDirections.actionGlobalUsageFragment()

    fun actionGlobalOutageFragment(): NavDirections = NavGraphDirections.actionGlobalOutageFragment()

    fun actionGlobalAccountFragment(): NavDirections =
        NavGraphDirections.actionGlobalAccountFragment()

    fun actionGlobalSettingsFragment(): NavDirections =
        NavGraphDirections.actionGlobalSettingsFragment()

    fun actionGlobalEmergencyFragment(): NavDirections =
        NavGraphDirections.actionGlobalEmergencyFragment()

    fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

    fun actionGlobalWelcomeFragment(): NavDirections =
        NavGraphDirections.actionGlobalWelcomeFragment()

    fun actionGlobalSinglePaymentLandingFragment(): NavDirections =
        NavGraphDirections.actionGlobalSinglePaymentLandingFragment()

    fun actionGlobalMultiAccountPaymentLandingFragment(): NavDirections =
        NavGraphDirections.actionGlobalMultiAccountPaymentLandingFragment()

    fun actionGlobalPaymentLandingForwardingFragment(): NavDirections =
        NavGraphDirections.actionGlobalPaymentLandingForwardingFragment()

    /**
     * featureName defaults to "Single" when the caller passes none.
     */
    fun actionGlobalTermsAndConditionFragment(featureName: String = "Single"): NavDirections =
        NavGraphDirections.actionGlobalTermsAndConditionFragment(featureName)

      fun actionGlobalScheduledPaymentFlow(): NavDirections =
        NavGraphDirections.actionGlobalScheduledPaymentFlow()

    fun actionDebugTestFragment(): NavDirections = NavGraphDirections.actionDebugTestFragment()

    /**
     * maintenanceContent has no default and is passed through unchanged.
     */
    fun actionGlobalMaintenanceModeFragment(maintenanceContent: String): NavDirections =
        NavGraphDirections.actionGlobalMaintenanceModeFragment(maintenanceContent)

    fun actionGlobalBootstrapErrorFragment(): NavDirections =
        NavGraphDirections.actionGlobalBootstrapErrorFragment()
  }
}
