/*
 * Navigation actions out of the contact info screen of the line-problem flow: one fixed action to
 * the confirmation destination, and one that forwards to the flow-wide location action with a
 * report type.
 */
package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.alrirex.mydte2.R
import com.alrirex.mydte2.ReportProblemFlowDirections
import com.alrirex.mydte2.ui.outage.ReportType

/**
 * Private constructor: only the companion's functions are used.
 */
class ReportLineProblemContactInfoFragmentDirections private constructor() {
  companion object {
    /**
     * Carries no arguments; the confirmation screen reads the report from the interactor.
     */
    public fun actionDownLineContactInfoFragmentToDownLineConfirmationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_downLineContactInfoFragment_to_downLineConfirmationFragment)

    /**
     * Defaults to ReportType.NONE when no type is given and returns whatever
     * ReportProblemFlowDirections builds.
     */
    public fun actionReportIdentifyLocation(reportType: ReportType = ReportType.NONE): NavDirections =
        ReportProblemFlowDirections.actionReportIdentifyLocation(reportType)
  }
}
