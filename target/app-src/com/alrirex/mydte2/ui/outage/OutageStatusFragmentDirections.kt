package com.alrirex.mydte2.ui.outage

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.alrirex.mydte2.R
import com.alrirex.mydte2.ReportProblemFlowDirections

import java.io.Serializable

/**
 * Holds the navigation actions from the outage status screen. It has no instances, so actions are
 * built only through the companion functions.
 */
class OutageStatusFragmentDirections private constructor() {
  /**
   * Writes reportType under the "reportType" key; the destination must read that same key.
   */
  private data class ActionOutageStatusFragmentToIdentifyLocationFragment(
    val reportType: ReportType = ReportType.CHECK_STATUS
  ) : NavDirections {
    override val actionId: Int = R.id.action_outageStatusFragment_to_identifyLocationFragment

    /**
     * Each cast is reached only after the isAssignableFrom check for that interface has passed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ReportType::class.java)) {
          result.putParcelable("reportType", this.reportType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReportType::class.java)) {
          result.putSerializable("reportType", this.reportType as Serializable)
        }
        return result
      }
  }

  /**
   * The default here is OUTAGE, while the identify-location action defaults to CHECK_STATUS.
   */
  private data class ActionOutageStatusFragmentToSelectOutageTypeFragment(
    val reportType: ReportType = ReportType.OUTAGE
  ) : NavDirections {
    override val actionId: Int = R.id.action_outageStatusFragment_to_selectOutageTypeFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ReportType::class.java)) {
          result.putParcelable("reportType", this.reportType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReportType::class.java)) {
          result.putSerializable("reportType", this.reportType as Serializable)
        }
        return result
      }
  }

  companion object {
    /**
     * Carries no arguments, so the destination receives an empty bundle.
     */
    fun actionOutageStatusFragmentToOutageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_outageStatusFragment_to_outageFragment)

    fun actionOutageStatusFragmentToSelectOutageTypeFragment(
      reportType: ReportType = ReportType.OUTAGE
    ): NavDirections = ActionOutageStatusFragmentToSelectOutageTypeFragment(reportType)

    fun actionOutageStatusFragmentToPowerLineIdentifyProblemFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_outageStatusFragment_to_powerLineIdentifyProblemFragment)

    fun actionOutageStatusFragmentToIdentifyLocationFragment(
      reportType: ReportType = ReportType.CHECK_STATUS
    ): NavDirections = ActionOutageStatusFragmentToIdentifyLocationFragment(reportType)

    /**
     * Goes through ReportProblemFlowDirections, with NONE as the default instead of this screen's
     * own defaults.
     */
    fun actionReportIdentifyLocation(reportType: ReportType = ReportType.NONE): NavDirections =
        ReportProblemFlowDirections.actionReportIdentifyLocation(reportType)
  }
}
