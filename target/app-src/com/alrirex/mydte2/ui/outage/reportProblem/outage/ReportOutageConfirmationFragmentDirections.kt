package com.alrirex.mydte2.ui.outage.reportProblem.outage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.ReportProblemFlowDirections
import com.alrirex.mydte2.ui.outage.ReportType
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only way to build these
 * directions.
 */
class ReportOutageConfirmationFragmentDirections private constructor() {
  private data class ActionOutageConfirmationFragmentFragmentToOutageStatusFragment(
    public val reportType: ReportType = ReportType.OUTAGE
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_outageConfirmationFragmentFragment_to_outageStatusFragment

    /**
     * The "reportType" key must match the key the destination reads. Parcelable is tried before
     * Serializable; if ReportType is neither, the bundle is sent empty.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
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

  public companion object {
    /**
     * This delegates to the flow-wide action, which defaults to NONE, unlike the OUTAGE default
     * below.
     */
    public fun actionReportIdentifyLocation(reportType: ReportType =
        ReportType.NONE): NavDirections = ReportProblemFlowDirections.actionReportIdentifyLocation(reportType)

    public fun actionOutageConfirmationFragmentFragmentToOutageStatusFragment(reportType: ReportType =
        ReportType.OUTAGE): NavDirections =
        ActionOutageConfirmationFragmentFragmentToOutageStatusFragment(reportType)
  }
}
