package com.alrirex.mydte2.ui.debug

import androidx.navigation.NavDirections
import com.alrirex.mydte2.NavGraphDirections

/**
 * The private constructor leaves only the companion functions. Each returns the matching global
 * action from NavGraphDirections, so this fragment can reach those destinations.
 */
class DebugTestFragmentDirections private constructor() {
  companion object {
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
     * Omitting the argument passes "Single".
     */
    fun actionGlobalTermsAndConditionFragment(featureName: String = "Single"): NavDirections =
        NavGraphDirections.actionGlobalTermsAndConditionFragment(
        featureName
      )

    fun actionGlobalScheduledPaymentFlow(): NavDirections =
        NavGraphDirections.actionGlobalScheduledPaymentFlow()

    fun actionDebugTestFragment(): NavDirections = NavGraphDirections.actionDebugTestFragment()

    /**
     * There is no default, so callers must supply the content.
     */
    fun actionGlobalMaintenanceModeFragment(maintenanceContent: String): NavDirections =
        NavGraphDirections.actionGlobalMaintenanceModeFragment(
        maintenanceContent
      )

    fun actionGlobalBootstrapErrorFragment(): NavDirections =
        NavGraphDirections.actionGlobalBootstrapErrorFragment()
  }
}
