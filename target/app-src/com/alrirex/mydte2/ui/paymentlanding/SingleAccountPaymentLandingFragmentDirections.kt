package com.alrirex.mydte2.ui.paymentlanding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.NavGraphDirections
import com.alrirex.mydte2.R

/**
 * Holds only navigation factories. The private constructor leaves the companion functions as the
 * only way to use it.
 */
class SingleAccountPaymentLandingFragmentDirections private constructor() {
    companion object {
        /**
         * The local actions to auth pay, summary of charges and scheduled payments take no
         * arguments.
         */
        fun actionPaymentLandingToAuthPay(): NavDirections =
            ActionOnlyNavDirections(R.id.action_payment_landing_to_auth_pay)

        fun actionSingleAccountLandingFragmentToSummaryOfChargesFragment():
                NavDirections =
            ActionOnlyNavDirections(R.id.action_singleAccountLandingFragment_to_summaryOfChargesFragment)

        fun actionSingleAccountPaymentLandingFragmentToScheduledPaymentsFragment():
                NavDirections =
            ActionOnlyNavDirections(R.id.action_singleAccountPaymentLandingFragment_to_scheduledPaymentsFragment)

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
