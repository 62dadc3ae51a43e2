package com.alrirex.mydte2.ui.outage.reportProblem.outage

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.ReportProblemFlowDirections
import com.alrirex.mydte2.ui.outage.ReportType

class OutageContactInformationFragmentDirections private constructor() {
  companion object {
    /**
     * Flow-wide action back to location selection. The report type defaults to NONE when omitted.
     */
    fun actionReportIdentifyLocation(reportType: ReportType = ReportType.NONE):
        NavDirections = ReportProblemFlowDirections.actionReportIdentifyLocation(reportType)

    /**
     * Takes no arguments, so the confirmation screen gets no data through navigation.
     */
    fun actionContactInfoFragmentToReportOutageConfirmationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_contactInfoFragment_to_reportOutageConfirmationFragment)
  }
}
