package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.alrirex.mydte2.R
import com.alrirex.mydte2.ReportProblemFlowDirections
import com.alrirex.mydte2.ui.outage.ReportType

class ReportLineLowFragmentDirections private constructor() {
  companion object {
    /**
     * Carries no arguments, so the contact info screen receives an empty bundle.
     */
    public fun actionReportLineLowToReportLineContactInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reportLineLow_to_reportLineContactInfoFragment)

    /**
     * Same flow-wide location action as the confirmation screen, also defaulting to NONE.
     */
    public fun actionReportIdentifyLocation(reportType: ReportType = ReportType.NONE): NavDirections =
        ReportProblemFlowDirections.actionReportIdentifyLocation(reportType)
  }
}
