package com.alrirex.mydte2.ui.outage.reportProblem.location

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.ReportProblemFlowDirections
import com.alrirex.mydte2.ui.outage.ReportType
import java.io.Serializable

class SearchNewLocationFinalFragmentDirections private constructor() {
    /**
     * Private, so callers build it through the factory below. CHECK_STATUS is used when reportType
     * is omitted.
     */
    private data class ActionSearchNewLocationFinalFragmentToOutageStatusFragment(val
    reportType: ReportType = ReportType.CHECK_STATUS) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_searchNewLocationFinalFragment_to_outageStatusFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Unlike ManageLocationFragmentArgs, nothing is thrown when ReportType is neither
            // Parcelable nor Serializable. The bundle is then returned without a "reportType"
            // entry.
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
         * Action-only directions carry no arguments to the destination.
         */
        fun actionSearchNewLocationFinalFragmentToSelectOutageTypeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_searchNewLocationFinalFragment_to_selectOutageTypeFragment)

        fun actionSearchNewLocationFinalFragmentToReportDownedLineFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_searchNewLocationFinalFragment_to_reportDownedLineFragment)

        fun actionSearchNewLocationFinalFragmentToOutageStatusFragment(reportType: ReportType
                                                                       = ReportType.CHECK_STATUS):
                NavDirections =
            ActionSearchNewLocationFinalFragmentToOutageStatusFragment(reportType)

        /**
         * The same flow-wide action as ManageLocationFragmentDirections, defaulting to
         * ReportType.NONE.
         */
        fun actionReportIdentifyLocation(reportType: ReportType = ReportType.NONE):
                NavDirections =
            ReportProblemFlowDirections.actionReportIdentifyLocation(reportType)
    }
}
