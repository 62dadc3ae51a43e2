/*
 * Builds the navigation directions for leaving the final new-location search screen, each pairing
 * an action id with an argument Bundle. The companion object's functions are the only entry
 * points. Two private data classes hold a ReportType and write it into the Bundle under the
 * "reportType" key. The downed-line action carries no arguments, and the identify-location action
 * is delegated to ReportProblemFlowDirections.
 */
package com.alrirex.mydte2.ui.outage.location

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.ReportProblemFlowDirections
import com.alrirex.mydte2.ui.outage.ReportType
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only way to get directions.
 */
class SearchNewLocationFinalFragmentDirections private constructor() {
  private data class ActionSearchNewLocationFinalFragmentToSelectOutageTypeFragment(val
      reportType: ReportType = ReportType.OUTAGE) : NavDirections {
    override val actionId: Int = R.id.action_searchNewLocationFinalFragment_to_selectOutageTypeFragment

    /**
     * A getter, so every read builds a fresh Bundle from the current reportType.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // Chooses putParcelable or putSerializable by ReportType's type; if it is neither, an empty
      // Bundle is returned.
      if (Parcelable::class.java.isAssignableFrom(ReportType::class.java)) {
        result.putParcelable("reportType", this.reportType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ReportType::class.java)) {
        result.putSerializable("reportType", this.reportType as Serializable)
      }
      return result
    }
  }

  private data class ActionSearchNewLocationFinalFragmentToOutageStatusFragment(val
      reportType: ReportType = ReportType.CHECK_STATUS) : NavDirections {
    override val actionId: Int = R.id.action_searchNewLocationFinalFragment_to_outageStatusFragment

    override val arguments: Bundle get() {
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
     * With no argument, the destination receives reportType OUTAGE.
     */
    fun actionSearchNewLocationFinalFragmentToSelectOutageTypeFragment(reportType: ReportType =
        ReportType.OUTAGE): NavDirections =
        ActionSearchNewLocationFinalFragmentToSelectOutageTypeFragment(reportType)

    fun actionSearchNewLocationFinalFragmentToReportDownedLineFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchNewLocationFinalFragment_to_reportDownedLineFragment)

    /**
     * With no argument, the destination receives reportType CHECK_STATUS.
     */
    fun actionSearchNewLocationFinalFragmentToOutageStatusFragment(reportType: ReportType =
        ReportType.CHECK_STATUS): NavDirections =
        ActionSearchNewLocationFinalFragmentToOutageStatusFragment(reportType)

    /**
     * The default here is NONE, and ReportProblemFlowDirections supplies both the action id and
     * the arguments.
     */
    fun actionReportIdentifyLocation(reportType: ReportType = ReportType.NONE): NavDirections =
        ReportProblemFlowDirections.actionReportIdentifyLocation(reportType)
  }
}
