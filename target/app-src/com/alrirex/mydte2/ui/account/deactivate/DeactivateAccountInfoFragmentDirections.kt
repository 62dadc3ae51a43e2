package com.alrirex.mydte2.ui.account.deactivate

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.NavGraphDirections
import com.alrirex.mydte2.R

/**
 * Private constructor: used only through the companion's factory functions.
 */
class DeactivateAccountInfoFragmentDirections private constructor() {
    companion object {
        /**
         * The only action local to this screen. It leads to the deactivate prompt and carries no
         * arguments.
         */
        fun actionAccountFragmentToDeactivateAccountPrompt(): NavDirections = ActionOnlyNavDirections(R.id.action_accountFragment_to_deactivate_account_prompt)
        /**
         * Global actions delegate to NavGraphDirections, so this screen can reach any destination
         * the graph exposes globally.
         */
        fun actionGlobalUsageFragment(): NavDirections = NavGraphDirections.actionGlobalUsageFragment()
        fun actionGlobalOutageFragment(): NavDirections = NavGraphDirections.actionGlobalOutageFragment()
        fun actionGlobalAccountFragment(): NavDirections = NavGraphDirections.actionGlobalAccountFragment()
        fun actionGlobalSettingsFragment(): NavDirections = NavGraphDirections.actionGlobalSettingsFragment()
        fun actionGlobalEmergencyFragment(): NavDirections = NavGraphDirections.actionGlobalEmergencyFragment()
        fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()
        fun actionGlobalWelcomeFragment(): NavDirections = NavGraphDirections.actionGlobalWelcomeFragment()
        fun actionGlobalSinglePaymentLandingFragment(): NavDirections = NavGraphDirections.actionGlobalSinglePaymentLandingFragment()
        fun actionGlobalMultiAccountPaymentLandingFragment(): NavDirections = NavGraphDirections.actionGlobalMultiAccountPaymentLandingFragment()
        fun actionGlobalPaymentLandingForwardingFragment(): NavDirections = NavGraphDirections.actionGlobalPaymentLandingForwardingFragment()
        /**
         * Callers that omit featureName get "Single".
         */
        fun actionGlobalTermsAndConditionFragment(featureName: String = "Single"): NavDirections = NavGraphDirections.actionGlobalTermsAndConditionFragment(featureName)
        fun actionGlobalScheduledPaymentFlow(): NavDirections = NavGraphDirections.actionGlobalScheduledPaymentFlow()
        fun actionDebugTestFragment(): NavDirections = NavGraphDirections.actionDebugTestFragment()
        /**
         * maintenanceContent has no default and must be supplied.
         */
        fun actionGlobalMaintenanceModeFragment(maintenanceContent: String): NavDirections = NavGraphDirections.actionGlobalMaintenanceModeFragment(maintenanceContent)
        fun actionGlobalBootstrapErrorFragment(): NavDirections = NavGraphDirections.actionGlobalBootstrapErrorFragment()
    }
}
