package com.alrirex.mydte2.ui.payment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.alrirex.mydte2.NavGraphDirections
import com.alrirex.mydte2.R

/**
 * Holds only factory functions in its companion, so it is never instantiated. Each call returns a
 * new NavDirections for a NavController to navigate with.
 */
class UnauthenticatedPaymentLandingFragmentDirections private constructor() {
    companion object {
        /**
         * The one action declared on this fragment itself. It opens the guest pay flow and carries
         * no arguments.
         */
        fun actionUnauthenticatedPaymentLandingFragmentToGuestPayFlow(): NavDirections =
            ActionOnlyNavDirections(R.id.action_unauthenticatedPaymentLandingFragment_to_guest_pay_flow)

        /**
         * The global actions below delegate to NavGraphDirections, so this fragment reaches every
         * global destination through one class.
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
         * Without an argument, featureName is "Single".
         */
        fun actionGlobalTermsAndConditionFragment(featureName: String = "Single"):
                NavDirections = NavGraphDirections.actionGlobalTermsAndConditionFragment(featureName)

        fun actionGlobalScheduledPaymentFlow(): NavDirections =
            NavGraphDirections.actionGlobalScheduledPaymentFlow()

        fun actionDebugTestFragment(): NavDirections = NavGraphDirections.actionDebugTestFragment()

        fun actionGlobalMaintenanceModeFragment(maintenanceContent: String): NavDirections =
            NavGraphDirections.actionGlobalMaintenanceModeFragment(maintenanceContent)

        fun actionGlobalBootstrapErrorFragment(): NavDirections =
            NavGraphDirections.actionGlobalBootstrapErrorFragment()

    }
}
