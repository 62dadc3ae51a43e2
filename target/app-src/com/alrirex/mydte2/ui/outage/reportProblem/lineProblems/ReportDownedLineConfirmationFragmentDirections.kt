package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.alrirex.mydte2.R
import com.alrirex.mydte2.ReportProblemFlowDirections
import com.alrirex.mydte2.ui.outage.ReportType

import java.io.Serializable

class ReportDownedLineConfirmationFragmentDirections private constructor() {
  /**
   * Defaults to LINE_PROBLEM, so callers that omit the argument still pass that value as
   * reportType.
   */
  private data class ActionDownLineConfirmationFragmentFragmentToOutageStatusFragment(
    val reportType: ReportType = ReportType.LINE_PROBLEM
  ) : NavDirections {
    override val actionId: Int = R.id.action_downLineConfirmationFragmentFragment_to_outageStatusFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable. If ReportType is neither, the bundle is
        // returned without the reportType key.
        if (Parcelable::class.java.isAssignableFrom(ReportType::class.java)) {
          result.putParcelable("reportType", this.reportType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReportType::class.java)) {
          result.putSerializable("reportType", this.reportType as Serializable)
        }
        return result
      }
  }

  companion object {
    public fun actionDownLineConfirmationFragmentFragmentToOutageStatusFragment(reportType: ReportType =
        ReportType.LINE_PROBLEM): NavDirections =
        ActionDownLineConfirmationFragmentFragmentToOutageStatusFragment(reportType)

    /**
     * Delegates to the flow-wide action and, unlike the action above, defaults to NONE.
     */
    public fun actionReportIdentifyLocation(reportType: ReportType = ReportType.NONE): NavDirections =
        ReportProblemFlowDirections.actionReportIdentifyLocation(reportType)
  }
}
