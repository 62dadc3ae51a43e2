package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.ReportProblemFlowDirections
import com.alrirex.mydte2.ui.outage.ReportType

/**
 * Holds no state and cannot be instantiated. Only the companion's factory functions are used.
 */
class PowerLineIdentifyProblemFragmentDirections private constructor() {
  companion object {
    
    /**
     * Each of these returns a fixed action ID with no arguments, so the target screen receives no
     * data through the NavDirections.
     */
    fun actionReportPowerLineProblemFragmentToReportLineLowFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reportPowerLineProblemFragment_to_reportLineLowFragment)
    
    fun actionReportPowerLineProblemFragmentToReportLineSparkingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reportPowerLineProblemFragment_to_reportLineSparkingFragment)
    
    fun actionReportPowerLineProblemFragmentToReportSupportWireProblemFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reportPowerLineProblemFragment_to_reportSupportWireProblemFragment)
    
    fun actionReportPowerLineProblemFragmentToReportLinePeelingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reportPowerLineProblemFragment_to_reportLinePeelingFragment)
    
    fun actionReportPowerLineProblemFragmentToReportWireExposedFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reportPowerLineProblemFragment_to_reportWireExposedFragment)
    
    /**
     * Passes through to the flow-level action. When no report type is given, it defaults to
     * ReportType.NONE.
     */
    fun actionReportIdentifyLocation(reportType: ReportType = ReportType.NONE):
        NavDirections = ReportProblemFlowDirections.actionReportIdentifyLocation(reportType)
  }
}
