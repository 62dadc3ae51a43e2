package com.alrirex.mydte2.ui.paymentlanding

import androidx.navigation.NavDirections
import com.alrirex.mydte2.NavGraphDirections

/**
 * Has no local actions. Every factory delegates to NavGraphDirections, and the private constructor
 * blocks instances.
 */
class SummaryOfChargesFragmentDirections private constructor() {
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
