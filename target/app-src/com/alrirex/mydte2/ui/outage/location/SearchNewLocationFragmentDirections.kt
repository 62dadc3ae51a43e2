package com.alrirex.mydte2.ui.outage.location

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.ReportProblemFlowDirections
import com.alrirex.mydte2.ui.outage.ReportType
import java.io.Serializable

/**
 * Only the companion functions are usable, because the constructor is private.
 */
class SearchNewLocationFragmentDirections private constructor() {
    companion object {
        /**
         * Each action has its own default report type: NONE here, CHECK_STATUS for the outage
         * status screen and OUTAGE for selecting the outage type.
         */
        fun actionSearchNewLocationFragmentToSearchNewLocationFinalFragment(reportType: ReportType = ReportType.NONE): NavDirections {
            return SearchNewLocationFragmentDirections.ActionSearchNewLocationFragmentToSearchNewLocationFinalFragment(reportType)
        }

        fun actionSearchNewLocationFragmentToOutageStatusFragment(reportType: ReportType = ReportType.CHECK_STATUS): NavDirections {
            return SearchNewLocationFragmentDirections.ActionSearchNewLocationFragmentToOutageStatusFragment(reportType)
        }

        fun actionSearchNewLocationFragmentToSelectOutageTypeFragment(reportType: ReportType = ReportType.OUTAGE): NavDirections {
            return SearchNewLocationFragmentDirections.ActionSearchNewLocationFragmentToSelectOutageTypeFragment(reportType)
        }

        /**
         * Carries no arguments, so the destination gets no reportType from this action.
         */
        fun actionSearchNewLocationFragmentToReportLineFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_searchNewLocationFragment_to_reportLineFragment)
        }

        /**
         * Delegates to ReportProblemFlowDirections, so the action id and argument packing come
         * from there rather than from this class.
         */
        fun actionReportIdentifyLocation(reportType: ReportType = ReportType.NONE): NavDirections {
            return ReportProblemFlowDirections.actionReportIdentifyLocation(reportType)
        }
    }

    /**
     * Data class equality compares only reportType, since actionId is declared in the body rather
     * than the constructor.
     */
    private data class ActionSearchNewLocationFragmentToSearchNewLocationFinalFragment(
        val reportType: ReportType = ReportType.NONE
    ) : NavDirections {
        override val actionId: Int = R.id.action_searchNewLocationFragment_to_searchNewLocationFinalFragment

        /**
         * Builds a fresh Bundle on every read, using the same "reportType" key and
         * Parcelable-first rule that the Args class reads back.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ReportType::class.java)) {
                    result.putParcelable("reportType", this.reportType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReportType::class.java)) {
                    result.putSerializable("reportType", this.reportType as Serializable)
                }

                return result
            }
    }

    private data class ActionSearchNewLocationFragmentToOutageStatusFragment(
        val reportType: ReportType = ReportType.CHECK_STATUS
    ) : NavDirections {
        override val actionId: Int = R.id.action_searchNewLocationFragment_to_outageStatusFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ReportType::class.java)) {
                    result.putParcelable("reportType", this.reportType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReportType::class.java)) {
                    result.putSerializable("reportType", this.reportType as Serializable)
                }

                return result
            }
    }

    private data class ActionSearchNewLocationFragmentToSelectOutageTypeFragment(
        val reportType: ReportType = ReportType.OUTAGE
    ) : NavDirections {
        override val actionId: Int = R.id.action_searchNewLocationFragment_to_selectOutageTypeFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ReportType::class.java)) {
                    result.putParcelable("reportType", this.reportType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReportType::class.java)) {
                    result.putSerializable("reportType", this.reportType as Serializable)
                }

                return result
            }
    }
}
