package com.alrirex.mydte2.ui.outage.location

import androidx.navigation.NavDirections
import com.alrirex.mydte2.ReportProblemFlowDirections
import com.alrirex.mydte2.ui.outage.ReportType

/**
 * Never instantiated; only the companion function is used.
 */
class ManageLocationFragmentDirections private constructor() {
  companion object {
    /**
     * Delegates to the report-problem flow action, defaulting to NONE.
     */
    fun actionReportIdentifyLocation(reportType: ReportType = ReportType.NONE):
        NavDirections = ReportProblemFlowDirections.actionReportIdentifyLocation(reportType)
  }
}
