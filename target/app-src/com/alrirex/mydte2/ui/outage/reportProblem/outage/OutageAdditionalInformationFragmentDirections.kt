package com.alrirex.mydte2.ui.outage.reportProblem.outage

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.ReportProblemFlowDirections
import com.alrirex.mydte2.ui.outage.ReportType

class OutageAdditionalInformationFragmentDirections private constructor() {
  companion object {
    /**
     * Lets this screen jump back to location selection through the flow-wide action. The report
     * type defaults to NONE.
     */
    fun actionReportIdentifyLocation(reportType: ReportType = ReportType.NONE):
        NavDirections = ReportProblemFlowDirections.actionReportIdentifyLocation(reportType)

    fun actionOutageAdditionalInformationFragmentToOutageContactInformationFragment(): NavDirections
        = ActionOnlyNavDirections(R.id.action_outageAdditionalInformationFragment_to_outageContactInformationFragment)
  }
}
