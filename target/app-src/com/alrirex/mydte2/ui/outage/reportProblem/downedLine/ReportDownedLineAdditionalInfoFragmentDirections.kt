package com.alrirex.mydte2.ui.outage.reportProblem.downedLine

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.ReportProblemFlowDirections
import com.alrirex.mydte2.ui.outage.ReportType

class ReportDownedLineAdditionalInfoFragmentDirections private constructor() {
    companion object {
        /**
         * Delegates to the shared report-problem flow action. Without an argument the report type
         * is NONE.
         */
        fun actionReportIdentifyLocation(reportType: ReportType = ReportType.NONE): NavDirections = ReportProblemFlowDirections.actionReportIdentifyLocation(reportType)
        fun actionReportDownedLineAdditionalInfoFragmentToContactInformationFragment(
        ): NavDirections = ActionOnlyNavDirections(R.id.action_ReportDownedLineAdditionalInfoFragment_to_contactInformationFragment)
    }
}
