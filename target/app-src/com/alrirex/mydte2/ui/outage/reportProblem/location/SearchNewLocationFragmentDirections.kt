package com.alrirex.mydte2.ui.outage.reportProblem.location

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.alrirex.mydte2.R
import com.alrirex.mydte2.ReportProblemFlowDirections
import com.alrirex.mydte2.ui.outage.ReportType

/**
 * The private constructor means this is never instantiated. Use the companion factories.
 */
class SearchNewLocationFragmentDirections private constructor() {
    companion object {
        fun actionSearchNewLocationFragmentToSearchNewLocationFinalFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_searchNewLocationFragment_to_searchNewLocationFinalFragment)

        /**
         * Defaults to ReportType.NONE and hands off to the flow-wide action, not a fragment-local
         * one.
         */
        fun actionReportIdentifyLocation(reportType: ReportType = ReportType.NONE):
                NavDirections = ReportProblemFlowDirections.actionReportIdentifyLocation(reportType)
    }
}
