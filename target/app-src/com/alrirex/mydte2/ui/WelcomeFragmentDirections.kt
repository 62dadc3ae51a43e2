package com.alrirex.mydte2.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.alrirex.mydte2.NavGraphDirections
import com.alrirex.mydte2.R

/**
 * Never instantiated; every action is reached through the companion object.
 */
class WelcomeFragmentDirections private constructor() {
  companion object {
    /**
     * Carries no arguments; only this action and the next are local, the rest delegate to global
     * actions.
     */
    fun actionWelcomeToGuestPay(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcome_to_guest_pay)

    fun actionWelcomeFragmentToRegistrationFlow(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcomeFragment_to_registration_flow)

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
     * With no argument, "Single" is passed as featureName.
     */
    fun actionGlobalTermsAndConditionFragment(
      `featureName`: String = "Single"
    ): NavDirections = NavGraphDirections.actionGlobalTermsAndConditionFragment(featureName)

    fun actionGlobalScheduledPaymentFlow(): NavDirections =
        NavGraphDirections.actionGlobalScheduledPaymentFlow()

    fun actionDebugTestFragment(): NavDirections =
        NavGraphDirections.actionDebugTestFragment()

    /**
     * No default, so every caller must supply maintenanceContent.
     */
    fun actionGlobalMaintenanceModeFragment(
      `maintenanceContent`: String
    ): NavDirections = NavGraphDirections.actionGlobalMaintenanceModeFragment(maintenanceContent)

    fun actionGlobalBootstrapErrorFragment(): NavDirections =
        NavGraphDirections.actionGlobalBootstrapErrorFragment()
  }
}
