/*
 * Builds the navigation actions that leave the downed-line confirmation screen. One hands off to
 * the shared identify-location action. The other goes to outage status and carries a ReportType,
 * which defaults to LINE_PROBLEM. Callers only see NavDirections, because the class that carries
 * the argument is private.
 */
package com.alrirex.mydte2.ui.outage.reportProblem.downedLine

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.ReportProblemFlowDirections
import com.alrirex.mydte2.ui.outage.ReportType
import java.io.Serializable

class ReportDownedLineConfirmationFragmentDirections private constructor() {
    private data class ActionDownLineConfirmationFragmentFragmentToOutageStatusFragment(
        val reportType: ReportType = ReportType.LINE_PROBLEM
    ) : NavDirections {
        override val actionId: Int = R.id.action_downLineConfirmationFragmentFragment_to_outageStatusFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // Checks at runtime whether ReportType is Parcelable or Serializable, and stores the
            // value under the key "reportType" in the matching way. If ReportType is neither, the
            // Bundle comes back empty.
            if (Parcelable::class.java.isAssignableFrom(ReportType::class.java)) {
                result.putParcelable("reportType", this.reportType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ReportType::class.java)) {
                result.putSerializable("reportType", this.reportType as Serializable)
            }
            return result
        }
    }

    companion object {
        fun actionReportIdentifyLocation(reportType: ReportType = ReportType.NONE): NavDirections = ReportProblemFlowDirections.actionReportIdentifyLocation(reportType)

        fun actionDownLineConfirmationFragmentFragmentToOutageStatusFragment(
            reportType: ReportType = ReportType.LINE_PROBLEM
        ): NavDirections = ActionDownLineConfirmationFragmentFragmentToOutageStatusFragment(reportType)
    }
}
