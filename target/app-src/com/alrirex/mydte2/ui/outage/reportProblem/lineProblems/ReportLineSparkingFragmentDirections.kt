package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.alrirex.mydte2.R
import com.alrirex.mydte2.ReportProblemFlowDirections
import com.alrirex.mydte2.ui.outage.ReportType

/**
 * Only the companion factories build directions; the private constructor blocks instances.
 */
class ReportLineSparkingFragmentDirections private constructor() {
    companion object {
        fun actionReportLineSparkingToReportLineContactInfoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_reportLineSparking_to_reportLineContactInfoFragment)

        /**
         * Delegates to the flow-wide action and uses ReportType.NONE when no type is given.
         */
        fun actionReportIdentifyLocation(reportType: ReportType = ReportType.NONE): NavDirections =
            ReportProblemFlowDirections.actionReportIdentifyLocation(reportType)
    }
}
