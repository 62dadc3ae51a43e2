package com.alrirex.mydte2.ui.appstartup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.NavGraphDirections
import com.alrirex.mydte2.R

/**
 * The private constructor means this class only holds the companion functions. Only the first
 * action belongs to this screen; the rest forward to NavGraphDirections so global actions behave
 * the same from every screen.
 */
class PostSplashTransitionFragmentDirections private constructor() {
    companion object {
        /**
         * An action-only direction: it carries the action id and no arguments.
         */
        fun actionPostSplashTransitionFragmentToPaymentLandingForwardingFragment():
                NavDirections =
            ActionOnlyNavDirections(R.id.action_postSplashTransitionFragment_to_paymentLandingForwardingFragment)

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
         * featureName is "Single" when the caller omits it.
         */
        fun actionGlobalTermsAndConditionFragment(featureName: String = "Single"): NavDirections =
            NavGraphDirections.actionGlobalTermsAndConditionFragment(featureName)

        fun actionGlobalScheduledPaymentFlow(): NavDirections =
            NavGraphDirections.actionGlobalScheduledPaymentFlow()

        fun actionDebugTestFragment(): NavDirections = NavGraphDirections.actionDebugTestFragment()

        /**
         * maintenanceContent must be non-null because MaintenanceModeFragmentArgs treats it as
         * required and throws on a missing or null value.
         */
        fun actionGlobalMaintenanceModeFragment(maintenanceContent: String): NavDirections =
            NavGraphDirections.actionGlobalMaintenanceModeFragment(maintenanceContent)

        fun actionGlobalBootstrapErrorFragment(): NavDirections =
            NavGraphDirections.actionGlobalBootstrapErrorFragment()
    }
}
