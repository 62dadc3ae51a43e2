package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.ReportProblemFlowDirections
import com.alrirex.mydte2.ui.outage.ReportType

class ReportWireExposedFragmentDirections private constructor() {
  companion object {
    fun actionReportWireExposedToReportLineContactInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reportWireExposed_to_reportLineContactInfoFragment)

    /**
     * With no argument, the report type defaults to NONE. The call goes to the shared
     * ReportProblemFlowDirections action.
     */
    fun actionReportIdentifyLocation(reportType: ReportType = ReportType.NONE): NavDirections =
        ReportProblemFlowDirections.actionReportIdentifyLocation(reportType)
  }
}
