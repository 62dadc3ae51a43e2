package com.alrirex.mydte2.ui.payment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.NavGraphDirections
import com.alrirex.mydte2.R

/**
 * Holds navigation actions only. The constructor is private, so every action is reached through
 * the companion.
 */
class PaymentLandingForwardingFragmentDirections private constructor() {
  companion object {
    /**
     * Action-only directions carry no arguments. The action id alone picks the destination in the
     * navigation graph.
     */
    public fun actionPaymentLandingForwardingToSingleAccountPaymentLanding(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentLandingForwarding_to_singleAccountPaymentLanding)

    public fun actionPaymentLandingForwardingToMultipleAccountPaymentLanding(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentLandingForwarding_to_multipleAccountPaymentLanding)

    public fun actionPaymentLandingForwardingToUnauthenticatedPaymentLanding(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentLandingForwarding_to_unauthenticatedPaymentLanding)

    /**
     * Global actions delegate to NavGraphDirections, so this screen reaches the same destinations
     * as any other.
     */
    public fun actionGlobalUsageFragment(): NavDirections = NavGraphDirections.actionGlobalUsageFragment()

    public fun actionGlobalOutageFragment(): NavDirections = NavGraphDirections.actionGlobalOutageFragment()

    public fun actionGlobalAccountFragment(): NavDirections = NavGraphDirections.actionGlobalAccountFragment()

    public fun actionGlobalSettingsFragment(): NavDirections = NavGraphDirections.actionGlobalSettingsFragment()

    public fun actionGlobalEmergencyFragment(): NavDirections = NavGraphDirections.actionGlobalEmergencyFragment()

    public fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

    public fun actionGlobalWelcomeFragment(): NavDirections = NavGraphDirections.actionGlobalWelcomeFragment()

    public fun actionGlobalSinglePaymentLandingFragment(): NavDirections =
        NavGraphDirections.actionGlobalSinglePaymentLandingFragment()

    public fun actionGlobalMultiAccountPaymentLandingFragment(): NavDirections =
        NavGraphDirections.actionGlobalMultiAccountPaymentLandingFragment()

    public fun actionGlobalPaymentLandingForwardingFragment(): NavDirections =
        NavGraphDirections.actionGlobalPaymentLandingForwardingFragment()

    /**
     * When no feature name is passed, it falls back to "Single".
     */
    public fun actionGlobalTermsAndConditionFragment(featureName: String = "Single"): NavDirections =
        NavGraphDirections.actionGlobalTermsAndConditionFragment(featureName)

    public fun actionGlobalScheduledPaymentFlow(): NavDirections =
        NavGraphDirections.actionGlobalScheduledPaymentFlow()

    public fun actionDebugTestFragment(): NavDirections = NavGraphDirections.actionDebugTestFragment()

    /**
     * Has no default, so the caller must supply the maintenance content.
     */
    public fun actionGlobalMaintenanceModeFragment(maintenanceContent: String): NavDirections =
        NavGraphDirections.actionGlobalMaintenanceModeFragment(maintenanceContent)

    public fun actionGlobalBootstrapErrorFragment(): NavDirections =
        NavGraphDirections.actionGlobalBootstrapErrorFragment()
  }
}
