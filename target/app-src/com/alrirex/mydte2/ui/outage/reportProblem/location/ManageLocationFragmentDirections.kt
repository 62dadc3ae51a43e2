package com.alrirex.mydte2.ui.outage.reportProblem.location

import androidx.navigation.NavDirections
import com.alrirex.mydte2.ReportProblemFlowDirections
import com.alrirex.mydte2.ui.outage.ReportType

class ManageLocationFragmentDirections private constructor() {
    companion object {
        /**
         * This delegates to the flow-wide action. Callers that omit reportType get
         * ReportType.NONE.
         */
        fun actionReportIdentifyLocation(reportType: ReportType = ReportType.NONE):
                NavDirections =
            ReportProblemFlowDirections.actionReportIdentifyLocation(reportType)
    }
}
