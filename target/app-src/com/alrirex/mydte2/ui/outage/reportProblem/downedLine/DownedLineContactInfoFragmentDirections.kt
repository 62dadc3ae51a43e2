package com.alrirex.mydte2.ui.outage.reportProblem.downedLine

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.alrirex.mydte2.R
import com.alrirex.mydte2.ReportProblemFlowDirections
import com.alrirex.mydte2.ui.outage.ReportType

/**
 * The private constructor means only the companion factories are used.
 */
class DownedLineContactInfoFragmentDirections private constructor() {
  companion object {
    /**
     * This delegates to the shared report-flow action; reportType defaults to NONE when the caller
     * gives none.
     */
    fun actionReportIdentifyLocation(reportType: ReportType = ReportType.NONE): NavDirections =
        ReportProblemFlowDirections.actionReportIdentifyLocation(reportType)

    fun actionDownLineContactInfoFragmentToDownLineConfirmationFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_downLineContactInfoFragment_to_downLineConfirmationFragment)
  }
}
