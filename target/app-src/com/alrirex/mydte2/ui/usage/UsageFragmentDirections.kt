package com.alrirex.mydte2.ui.usage

import androidx.navigation.NavDirections
import com.alrirex.mydte2.NavGraphDirections

/**
 * The private constructor allows no instances, so only the companion functions are used.
 */
class UsageFragmentDirections private constructor() {
  /**
   * Every action forwards to the matching global action in NavGraphDirections, so these
   * destinations are reachable from this screen too.
   */
  companion object {
    public fun actionGlobalUsageFragment(): NavDirections =
        NavGraphDirections.actionGlobalUsageFragment()

    public fun actionGlobalOutageFragment(): NavDirections =
        NavGraphDirections.actionGlobalOutageFragment()

    public fun actionGlobalAccountFragment(): NavDirections =
        NavGraphDirections.actionGlobalAccountFragment()

    public fun actionGlobalSettingsFragment(): NavDirections =
        NavGraphDirections.actionGlobalSettingsFragment()

    public fun actionGlobalEmergencyFragment(): NavDirections =
        NavGraphDirections.actionGlobalEmergencyFragment()

    public fun actionGlobalLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalLoginFragment()

    public fun actionGlobalWelcomeFragment(): NavDirections =
        NavGraphDirections.actionGlobalWelcomeFragment()

    public fun actionGlobalSinglePaymentLandingFragment(): NavDirections =
        NavGraphDirections.actionGlobalSinglePaymentLandingFragment()

    public fun actionGlobalMultiAccountPaymentLandingFragment(): NavDirections =
        NavGraphDirections.actionGlobalMultiAccountPaymentLandingFragment()

    public fun actionGlobalPaymentLandingForwardingFragment(): NavDirections =
        NavGraphDirections.actionGlobalPaymentLandingForwardingFragment()

    /**
     * When no feature name is passed, the terms screen gets "Single".
     */
    public fun actionGlobalTermsAndConditionFragment(featureName: String = "Single"): NavDirections =
        NavGraphDirections.actionGlobalTermsAndConditionFragment(featureName)

    public fun actionGlobalScheduledPaymentFlow(): NavDirections =
        NavGraphDirections.actionGlobalScheduledPaymentFlow()

    public fun actionDebugTestFragment(): NavDirections =
        NavGraphDirections.actionDebugTestFragment()

    /**
     * The maintenance content has no default and must be supplied by the caller.
     */
    public fun actionGlobalMaintenanceModeFragment(maintenanceContent: String): NavDirections =
        NavGraphDirections.actionGlobalMaintenanceModeFragment(maintenanceContent)

    public fun actionGlobalBootstrapErrorFragment(): NavDirections =
        NavGraphDirections.actionGlobalBootstrapErrorFragment()
  }
}
