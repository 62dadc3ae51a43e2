package com.alrirex.mydte2.ui.debug

import androidx.navigation.NavDirections

import com.alrirex.mydte2.NavGraphDirections

/**
 * The private constructor leaves only the companion functions, each passing straight through to
 * the global action of the same name in NavGraphDirections.
 */
class DebugRadioGroupUseCaseFragmentDirections private constructor() {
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

    /**
     * fromFragment defaults to null and is handed on unchanged.
     */
    fun actionGlobalLoginFragment(fromFragment: String? = null): NavDirections =
        NavGraphDirections.actionGlobalLoginFragment(fromFragment)

    fun actionGlobalWelcomeFragment(): NavDirections =
        NavGraphDirections.actionGlobalWelcomeFragment()

    fun actionGlobalSinglePaymentLandingFragment(): NavDirections =
        NavGraphDirections.actionGlobalSinglePaymentLandingFragment()

    fun actionGlobalMultiAccountPaymentLandingFragment(): NavDirections =
        NavGraphDirections.actionGlobalMultiAccountPaymentLandingFragment()

    fun actionGlobalDebugRadioGroupUseCaseFragment(): NavDirections =
        NavGraphDirections.actionGlobalDebugRadioGroupUseCaseFragment()

    fun actionGlobalPaymentLandingForwardingFragment(): NavDirections =
        NavGraphDirections.actionGlobalPaymentLandingForwardingFragment()

    /**
     * When no featureName is given, "Single" is sent.
     */
    fun actionGlobalTermsAndConditionFragment(featureName: String = "Single"): NavDirections =
        NavGraphDirections.actionGlobalTermsAndConditionFragment(featureName = featureName)

    fun actionGlobalScheduledPaymentFlow(): NavDirections =
        NavGraphDirections.actionGlobalScheduledPaymentFlow()
  }
}
