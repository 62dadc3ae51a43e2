package com.alrirex.mydte2.ui.outage.reportProblem.downedLine

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.ReportProblemFlowDirections
import com.alrirex.mydte2.ui.outage.ReportType

/**
 * Holds only factory methods; the private constructor means it is never instantiated.
 */
class ReportDownedPowerLineFragmentDirections private constructor() {

    companion object {
        fun actionReportDownedLineFragmentToReportDownedLineAdditionalInfoFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_reportDownedLineFragment_to_reportDownedLineAdditionalInfoFragment)

        /**
         * Hands off to the shared report-problem flow; reportType is NONE unless the caller passes
         * one.
         */
        fun actionReportIdentifyLocation(reportType: ReportType = ReportType.NONE): NavDirections = ReportProblemFlowDirections.actionReportIdentifyLocation(reportType)
    }
}
