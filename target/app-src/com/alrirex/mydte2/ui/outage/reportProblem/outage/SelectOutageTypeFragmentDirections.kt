package com.alrirex.mydte2.ui.outage.reportProblem.outage

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.ReportProblemFlowDirections
import com.alrirex.mydte2.ui.outage.ReportType

/**
 * Private constructor, so directions can only be built through the companion factories.
 */
class SelectOutageTypeFragmentDirections private constructor() {
    companion object {
        fun actionSelectOutageTypeToAdditionalInformationFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_selectOutageType_to_additionalInformationFragment)

        fun actionSelectOutageTypeToReportDownedLineFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_selectOutageType_to_reportDownedLineFragment)

        /**
         * This default is NONE, while SelectOutageTypeFragmentArgs defaults to OUTAGE. Callers
         * that omit the type get NONE here.
         */
        fun actionReportIdentifyLocation(reportType: ReportType = ReportType.NONE): NavDirections =
                ReportProblemFlowDirections.actionReportIdentifyLocation(reportType)
    }
}
