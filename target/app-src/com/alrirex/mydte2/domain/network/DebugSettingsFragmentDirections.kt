package com.alrirex.mydte2.domain.network

import androidx.navigation.NavDirections
import com.alrirex.mydte2.NavGraphDirections

/**
 * Only the companion functions are usable. Each forwards to the matching global action in
 * NavGraphDirections, so those destinations can be reached from this screen.
 */
class DebugSettingsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalUsageFragment(): NavDirections =
        NavGraphDirections.actionGlobalUsageFragment()

    fun actionGlobalOutageFragment(): NavDirections =
        NavGraphDirections.actionGlobalOutageFragment()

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
     * Callers that omit the argument get "Single".
     */
    fun actionGlobalTermsAndConditionFragment(featureName: String = "Single"): NavDirections =
        NavGraphDirections.actionGlobalTermsAndConditionFragment(featureName)

    fun actionGlobalScheduledPaymentFlow(): NavDirections =
        NavGraphDirections.actionGlobalScheduledPaymentFlow()

    fun actionDebugTestFragment(): NavDirections = NavGraphDirections.actionDebugTestFragment()

    /**
     * No default here, so callers must always pass the content.
     */
    fun actionGlobalMaintenanceModeFragment(maintenanceContent: String): NavDirections =
        NavGraphDirections.actionGlobalMaintenanceModeFragment(maintenanceContent)

    fun actionGlobalBootstrapErrorFragment(): NavDirections =
        NavGraphDirections.actionGlobalBootstrapErrorFragment()
  }
}
