package com.alrirex.mydte2.ui.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.NavGraphDirections
import com.alrirex.mydte2.R

/**
 * Only the companion factories are used. Local actions wrap a bare action id with no arguments.
 * The actionGlobal members forward to NavGraphDirections, so this fragment reaches graph-wide
 * destinations through its own directions class.
 */
class AccountFragmentDirections private constructor() {
  companion object {
    /**
     * Each local action carries no arguments, so it is just an ActionOnlyNavDirections built from
     * its id.
     */
    public fun actionAccountFragmentToManagePaymentMethodFlow(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_manage_payment_method_flow)

    public fun actionAccountFragmentToGuestPayFlow(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_guest_pay_flow)

    public fun actionAccountFragmentToPaymentProgramFlow(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_payment_program_flow)

    public fun actionAccountFragmentToManageLocationsFlow(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_manage_locations_flow)

    public fun actionAccountFragmentToDeactivateAccountInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_deactivate_account_info)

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

    public
    /**
     * The caller may omit featureName, in which case "Single" is used. The value is passed to the
     * global action unchanged.
     */
    fun actionGlobalTermsAndConditionFragment(featureName: String = "Single"): NavDirections =
        NavGraphDirections.actionGlobalTermsAndConditionFragment(featureName)

    public fun actionGlobalScheduledPaymentFlow(): NavDirections =
        NavGraphDirections.actionGlobalScheduledPaymentFlow()

    public fun actionDebugTestFragment(): NavDirections =
        NavGraphDirections.actionDebugTestFragment()

    /**
     * This has no default value, so every caller must supply the maintenance content that is
     * forwarded to the global action.
     */
    public fun actionGlobalMaintenanceModeFragment(maintenanceContent: String): NavDirections =
        NavGraphDirections.actionGlobalMaintenanceModeFragment(maintenanceContent)

    public fun actionGlobalBootstrapErrorFragment(): NavDirections =
        NavGraphDirections.actionGlobalBootstrapErrorFragment()
  }
}
