package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.ReportProblemFlowDirections
import com.alrirex.mydte2.ui.outage.ReportType

/**
 * Holds navigation actions only. The private constructor leaves the companion factories as the
 * only entry point.
 */
class ReportSupportWireProblemFragmentDirections private constructor() {
  companion object {
    fun actionSupportLineProblemToReportLineContactInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_supportLineProblem_to_reportLineContactInfoFragment)

    /**
     * With no argument, the report type defaults to NONE. The call goes to the flow-wide
     * ReportProblemFlowDirections action.
     */
    fun actionReportIdentifyLocation(reportType: ReportType = ReportType.NONE): NavDirections =
        ReportProblemFlowDirections.actionReportIdentifyLocation(reportType)
  }
}
