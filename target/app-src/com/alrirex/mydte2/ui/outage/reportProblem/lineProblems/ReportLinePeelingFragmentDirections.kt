package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.ReportProblemFlowDirections
import com.alrirex.mydte2.ui.outage.ReportType

/**
 * The private constructor means navigation actions come only from the companion factories.
 */
class ReportLinePeelingFragmentDirections private constructor() {
    companion object {
        fun actionReportLinePeelingToReportLineContactInfoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_reportLinePeeling_to_reportLineContactInfoFragment)

        /**
         * ReportType defaults to NONE. This delegates to the flow-wide action, so it behaves the
         * same as calling ReportProblemFlowDirections directly.
         */
        fun actionReportIdentifyLocation(
            reportType: ReportType = ReportType.NONE
        ): NavDirections = ReportProblemFlowDirections.actionReportIdentifyLocation(reportType)
    }
}
