package com.alrirex.mydte2.ui.outage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.NavGraphDirections
import com.alrirex.mydte2.R
import java.io.Serializable

class OutageFragmentDirections private constructor() {
  /**
   * Equality compares reportType only; when it is omitted, it falls back to NONE.
   */
  private data class ActionOutageFragmentToReportProblemFlow(
    val reportType: ReportType = ReportType.NONE
  ) : NavDirections {
    override val actionId: Int = R.id.action_outageFragment_to_report_problem_flow

    /**
     * Each read builds a new Bundle, so changes to a returned bundle are not kept.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable. If ReportType is neither, the bundle has no
        // "reportType" entry at all.
        if (Parcelable::class.java.isAssignableFrom(ReportType::class.java)) {
          // The destination reads the value back under the "reportType" key.
          result.putParcelable("reportType", this.reportType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReportType::class.java)) {
          result.putSerializable("reportType", this.reportType as Serializable)
        }
        return result
      }
  }

  companion object {
    /**
     * The concrete class is private, so this factory is the only way to build the action.
     */
    fun actionOutageFragmentToReportProblemFlow(reportType: ReportType = ReportType.NONE):
        NavDirections = ActionOutageFragmentToReportProblemFlow(reportType)

    /**
     * The map action takes no arguments.
     */
    fun actionOutageFragmentToMap(): NavDirections =
        ActionOnlyNavDirections(R.id.action_outageFragment_to_map)

    /**
     * These forward to NavGraphDirections and match the same actions in the other Directions
     * classes.
     */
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
