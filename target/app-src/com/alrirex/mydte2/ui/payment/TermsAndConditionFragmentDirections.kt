package com.alrirex.mydte2.ui.payment

import com.alrirex.mydte2.NavGraphDirections

/**
 * Only the companion is used. The private constructor means no instance is ever made, and each
 * function forwards to the global action of the same name in NavGraphDirections.
 */
class TermsAndConditionFragmentDirections private constructor() {
    companion object {
        fun actionGlobalUsageFragment() = NavGraphDirections.actionGlobalUsageFragment()

        fun actionGlobalOutageFragment() = NavGraphDirections.actionGlobalOutageFragment()

        fun actionGlobalAccountFragment() = NavGraphDirections.actionGlobalAccountFragment()

        fun actionGlobalSettingsFragment() = NavGraphDirections.actionGlobalSettingsFragment()

        fun actionGlobalEmergencyFragment() = NavGraphDirections.actionGlobalEmergencyFragment()

        fun actionGlobalLoginFragment() = NavGraphDirections.actionGlobalLoginFragment()

        fun actionGlobalWelcomeFragment() = NavGraphDirections.actionGlobalWelcomeFragment()

        fun actionGlobalSinglePaymentLandingFragment() =
            NavGraphDirections.actionGlobalSinglePaymentLandingFragment()

        fun actionGlobalMultiAccountPaymentLandingFragment() =
            NavGraphDirections.actionGlobalMultiAccountPaymentLandingFragment()

        fun actionGlobalPaymentLandingForwardingFragment() =
            NavGraphDirections.actionGlobalPaymentLandingForwardingFragment()

        /**
         * Callers that omit featureName get "Single", so any other flow must pass its own value
         * explicitly.
         */
        fun actionGlobalTermsAndConditionFragment(
            featureName: String = "Single"
        ) = NavGraphDirections.actionGlobalTermsAndConditionFragment(
            featureName
        )

        fun actionGlobalScheduledPaymentFlow() = NavGraphDirections.actionGlobalScheduledPaymentFlow()

        fun actionDebugTestFragment() = NavGraphDirections.actionDebugTestFragment()

        /**
         * Unlike the other actions here, this one has no default, so callers must supply the
         * maintenance content.
         */
        fun actionGlobalMaintenanceModeFragment(
            maintenanceContent: String
        ) = NavGraphDirections.actionGlobalMaintenanceModeFragment(
            maintenanceContent
        )

        fun actionGlobalBootstrapErrorFragment() =
            NavGraphDirections.actionGlobalBootstrapErrorFragment()
    }
}
