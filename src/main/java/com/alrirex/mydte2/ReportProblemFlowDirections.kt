/*
 * Builds the directions for the report flow's identify-location action and passes the chosen
 * ReportType in a Bundle under "reportType". Callers use only the companion factory, which
 * defaults to ReportType.NONE.
 */
package com.alrirex.mydte2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alrirex.mydte2.ui.outage.ReportType
import java.io.Serializable

class ReportProblemFlowDirections private constructor() {
    private data class ActionReportIdentifyLocation(
        val reportType: ReportType = ReportType.NONE
    ) : NavDirections {

        override val actionId: Int = R.id.action_report_identifyLocation

        override val arguments: Bundle get() {
            val result = Bundle()
            // Chooses the Bundle put method at runtime, depending on whether ReportType implements
            // Parcelable or Serializable. If it implements neither, the returned Bundle stays
            // empty.
            if (Parcelable::class.java.isAssignableFrom(ReportType::class.java)) {
                result.putParcelable("reportType", this.reportType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ReportType::class.java)) {
                result.putSerializable("reportType", this.reportType as Serializable)
            }
            return result
        }
    }

    companion object {
        fun actionReportIdentifyLocation(reportType: ReportType = ReportType.NONE): NavDirections =
            ActionReportIdentifyLocation(reportType)
    }
}
