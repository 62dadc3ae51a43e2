package com.alrirex.mydte2.ui.paymentlanding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.NavGraphDirections
import com.alrirex.mydte2.R

/**
 * Holds only navigation factories. The private constructor leaves the companion functions as the
 * only way to use it.
 */
class MultipleAccountPaymentLandingFragmentDirections private constructor() {
    companion object {
        /**
         * Local action to bulk pay. It takes no arguments.
         */
        fun actionPaymentLandingToBulkPay(): NavDirections =
            ActionOnlyNavDirections(R.id.action_payment_landing_to_bulk_pay)

        /**
         * Every global action delegates to NavGraphDirections, so it returns the same target as
         * from any other screen.
         */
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

        fun actionGlobalLoginFragment(): NavDirections =
            NavGraphDirections.actionGlobalLoginFragment()

        fun actionGlobalWelcomeFragment(): NavDirections =
            NavGraphDirections.actionGlobalWelcomeFragment()

        fun actionGlobalSinglePaymentLandingFragment(): NavDirections =
            NavGraphDirections.actionGlobalSinglePaymentLandingFragment()

        fun actionGlobalMultiAccountPaymentLandingFragment(): NavDirections =
            NavGraphDirections.actionGlobalMultiAccountPaymentLandingFragment()

        fun actionGlobalPaymentLandingForwardingFragment(): NavDirections =
            NavGraphDirections.actionGlobalPaymentLandingForwardingFragment()

        /**
         * Callers that omit featureName get "Single".
         */
        fun actionGlobalTermsAndConditionFragment(
            featureName: String = "Single"
        ): NavDirections =
            NavGraphDirections.actionGlobalTermsAndConditionFragment(featureName)

        fun actionGlobalScheduledPaymentFlow(): NavDirections =
            NavGraphDirections.actionGlobalScheduledPaymentFlow()

        fun actionDebugTestFragment(): NavDirections =
            NavGraphDirections.actionDebugTestFragment()

        /**
         * maintenanceContent is handed to the destination unchanged.
         */
        fun actionGlobalMaintenanceModeFragment(
            maintenanceContent: String
        ): NavDirections =
            NavGraphDirections.actionGlobalMaintenanceModeFragment(maintenanceContent)

        fun actionGlobalBootstrapErrorFragment(): NavDirections =
            NavGraphDirections.actionGlobalBootstrapErrorFragment()
    }
}
