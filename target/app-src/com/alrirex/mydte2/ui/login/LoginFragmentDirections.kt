package com.alrirex.mydte2.ui.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.NavGraphDirections
import com.alrirex.mydte2.R

/**
 * Holds only the companion factories; the private constructor stops any instances from being made.
 */
class LoginFragmentDirections private constructor() {
  companion object {
    /**
     * Carries the action id alone, so the destination receives an empty argument bundle.
     */
    fun actionLoginFragmentToRegistrationFlow(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_registration_flow)

    fun actionLoginClearStackToPostSplashTransitionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_login_clearStack_to_postSplashTransitionFragment)

    /**
     * Global actions forward to NavGraphDirections, so every screen shares the same action ids for
     * these destinations.
     */
    fun actionGlobalUsageFragment(): NavDirections = NavGraphDirections.actionGlobalUsageFragment()

    fun actionGlobalOutageFragment(): NavDirections = NavGraphDirections.actionGlobalOutageFragment()

    fun actionGlobalAccountFragment(): NavDirections = NavGraphDirections.actionGlobalAccountFragment()

    fun actionGlobalSettingsFragment(): NavDirections = NavGraphDirections.actionGlobalSettingsFragment()

    fun actionGlobalEmergencyFragment(): NavDirections = NavGraphDirections.actionGlobalEmergencyFragment()

    fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

    fun actionGlobalWelcomeFragment(): NavDirections = NavGraphDirections.actionGlobalWelcomeFragment()

    fun actionGlobalSinglePaymentLandingFragment(): NavDirections =
        NavGraphDirections.actionGlobalSinglePaymentLandingFragment()

    fun actionGlobalMultiAccountPaymentLandingFragment(): NavDirections =
        NavGraphDirections.actionGlobalMultiAccountPaymentLandingFragment()

    fun actionGlobalPaymentLandingForwardingFragment(): NavDirections =
        NavGraphDirections.actionGlobalPaymentLandingForwardingFragment()

    /**
     * Callers that omit featureName send "Single" to the terms screen.
     */
    fun actionGlobalTermsAndConditionFragment(featureName: String = "Single"): NavDirections =
        NavGraphDirections.actionGlobalTermsAndConditionFragment(featureName)

    fun actionGlobalScheduledPaymentFlow(): NavDirections =
        NavGraphDirections.actionGlobalScheduledPaymentFlow()

    fun actionDebugTestFragment(): NavDirections = NavGraphDirections.actionDebugTestFragment()

    /**
     * maintenanceContent has no default and cannot be null, so a caller must always supply text.
     */
    fun actionGlobalMaintenanceModeFragment(maintenanceContent: String): NavDirections =
        NavGraphDirections.actionGlobalMaintenanceModeFragment(maintenanceContent)

    fun actionGlobalBootstrapErrorFragment(): NavDirections =
        NavGraphDirections.actionGlobalBootstrapErrorFragment()
  }
}
