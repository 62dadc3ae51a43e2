/*
 * Builds NavDirections for the main graph's global actions. Most factories return an
 * ActionOnlyNavDirections that holds only an action id and no arguments. The two factories that
 * take input wrap it in a private data class, whose arguments getter puts the value into a new
 * Bundle under a fixed string key. The outer class has a private constructor, so only the
 * companion factories are used.
 */
package com.alrirex.mydte2

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavGraphDirections private constructor() {
    /**
     * Holds the maintenance text as a required argument. The arguments getter builds a new Bundle
     * on every read, so each caller gets a separate Bundle.
     */
    private data class ActionGlobalMaintenanceModeFragment(val maintenanceContent: String) :
        NavDirections {
        override val actionId = R.id.action_global_maintenanceModeFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("maintenanceContent", this.maintenanceContent)
            return result
        }
    }

    /**
     * This default matches the factory default, so leaving out featureName gives the same Bundle
     * at either level.
     */
    private data class ActionGlobalTermsAndConditionFragment(val featureName: String = "Single") :
        NavDirections {
        override val actionId = R.id.action_global_termsAndConditionFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("featureName", this.featureName)
            return result
        }
    }

    companion object {
        /**
         * Action-only directions give an empty argument set when navigating.
         */
        fun actionGlobalUsageFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_usageFragment)

        fun actionGlobalOutageFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_outageFragment)

        fun actionGlobalAccountFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_accountFragment)

        fun actionGlobalSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_settingsFragment)

        fun actionGlobalEmergencyFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_emergencyFragment)

        fun actionGlobalLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_loginFragment)

        fun actionGlobalWelcomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_welcomeFragment)

        fun actionGlobalSinglePaymentLandingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_singlePaymentLandingFragment)

        fun actionGlobalMultiAccountPaymentLandingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_multiAccountPaymentLandingFragment)

        fun actionGlobalPaymentLandingForwardingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_paymentLandingForwardingFragment)

        /**
         * With no argument, featureName is "Single"; for example,
         * actionGlobalTermsAndConditionFragment() yields a Bundle holding featureName=Single.
         */
        fun actionGlobalTermsAndConditionFragment(featureName: String = "Single"): NavDirections =
            ActionGlobalTermsAndConditionFragment(featureName)

        fun actionGlobalScheduledPaymentFlow(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_scheduledPaymentFlow)

        fun actionDebugTestFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_debug_test_fragment)

        /**
         * There is no default here, so every caller must supply the text that goes under the key
         * maintenanceContent.
         */
        fun actionGlobalMaintenanceModeFragment(maintenanceContent: String): NavDirections =
            ActionGlobalMaintenanceModeFragment(maintenanceContent)

        fun actionGlobalBootstrapErrorFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_bootstrapErrorFragment)
    }
}
