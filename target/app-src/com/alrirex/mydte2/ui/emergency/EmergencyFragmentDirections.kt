package com.alrirex.mydte2.ui.emergency

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alrirex.mydte2.NavGraphDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.ui.outage.ReportType
import java.io.Serializable

/**
 * Only the companion factories are used; this class is never instantiated.
 */
class EmergencyFragmentDirections private constructor() {
  private data class ActionEmergencyFragmentToReportProblemFlow(
    val reportType: ReportType = ReportType.NONE
  ) : NavDirections {
    override val actionId: Int = R.id.action_emergencyFragment_to_report_problem_flow

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on ReportType's class at runtime. Parcelable wins over Serializable. If
        // ReportType is neither, the bundle has no "reportType" key and the destination falls back
        // to its own default.
        if (Parcelable::class.java.isAssignableFrom(ReportType::class.java)) {
          // The key "reportType" must match the argument name the destination reads.
          result.putParcelable("reportType", this.reportType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReportType::class.java)) {
          result.putSerializable("reportType", this.reportType as Serializable)
        }
        return result
      }
  }

  companion object {
    fun actionEmergencyFragmentToReportProblemFlow(reportType: ReportType = ReportType.NONE):
        NavDirections = ActionEmergencyFragmentToReportProblemFlow(reportType)

    /**
     * Global actions delegate to NavGraphDirections, so this screen reaches the top-level
     * destinations through the same action ids as elsewhere.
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

    fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

    fun actionGlobalWelcomeFragment(): NavDirections =
        NavGraphDirections.actionGlobalWelcomeFragment()

    fun actionGlobalSinglePaymentLandingFragment(): NavDirections =
        NavGraphDirections.actionGlobalSinglePaymentLandingFragment()

    fun actionGlobalMultiAccountPaymentLandingFragment(): NavDirections =
        NavGraphDirections.actionGlobalMultiAccountPaymentLandingFragment()

    fun actionGlobalPaymentLandingForwardingFragment(): NavDirections =
        NavGraphDirections.actionGlobalPaymentLandingForwardingFragment()

    /**
     * Without an argument, the terms screen opens for the "Single" feature.
     */
    fun actionGlobalTermsAndConditionFragment(featureName: String = "Single"): NavDirections =
        NavGraphDirections.actionGlobalTermsAndConditionFragment(featureName)

    fun actionGlobalScheduledPaymentFlow(): NavDirections =
        NavGraphDirections.actionGlobalScheduledPaymentFlow()

    fun actionDebugTestFragment(): NavDirections = NavGraphDirections.actionDebugTestFragment()

    fun actionGlobalMaintenanceModeFragment(maintenanceContent: String): NavDirections =
        NavGraphDirections.actionGlobalMaintenanceModeFragment(maintenanceContent)

    fun actionGlobalBootstrapErrorFragment(): NavDirections =
        NavGraphDirections.actionGlobalBootstrapErrorFragment()
  }
}
