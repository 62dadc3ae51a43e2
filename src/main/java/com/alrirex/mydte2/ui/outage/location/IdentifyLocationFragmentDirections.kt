/*
 * Builds the NavDirections objects used to leave the location-identification screen. Each
 * companion factory wraps its arguments in a private data class that pairs a fixed action id from
 * R.id with a Bundle that is rebuilt on every read of arguments. The "reportType" key written here
 * is the same key that IdentifyLocationFragmentArgs reads. The downed-line action carries no
 * arguments and uses ActionOnlyNavDirections, and actionReportIdentifyLocation hands off to
 * ReportProblemFlowDirections instead of defining its own class.
 */
package com.alrirex.mydte2.ui.outage.location

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.ReportProblemFlowDirections
import com.alrirex.mydte2.ui.frontenddatamodels.ParcelableSite
import com.alrirex.mydte2.ui.outage.ReportType
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class IdentifyLocationFragmentDirections private constructor() {
    /**
     * This is the only action here with two arguments and no defaults, so callers must supply both
     * a site and a report type.
     */
    private data class ActionIdentifyLocationFragmentToManageLocationFragment(
        val location: ParcelableSite,
        val reportType: ReportType
    ) : NavDirections {
        override val actionId: Int = R.id.action_identifyLocationFragment_to_manageLocationFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // Unlike the single-argument actions, each branch chain here ends in an else that
            // throws, so an unsupported type fails when arguments is read, not when the directions
            // object is built.
            if (Parcelable::class.java.isAssignableFrom(ParcelableSite::class.java)) {
                result.putParcelable("location", this.location as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ParcelableSite::class.java)) {
                result.putSerializable("location", this.location as Serializable)
            } else {
                throw UnsupportedOperationException(ParcelableSite::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Parcelable is preferred over Serializable when ReportType implements both.
            if (Parcelable::class.java.isAssignableFrom(ReportType::class.java)) {
                result.putParcelable("reportType", this.reportType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ReportType::class.java)) {
                result.putSerializable("reportType", this.reportType as Serializable)
            } else {
                throw UnsupportedOperationException(ReportType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    private data class ActionIdentifyLocationFragmentToOutageStatusFragment(
        val reportType: ReportType = ReportType.CHECK_STATUS
    ) : NavDirections {
        override val actionId: Int = R.id.action_identifyLocationFragment_to_outageStatusFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // There is no else branch here: if ReportType is neither Parcelable nor Serializable,
            // the Bundle comes back empty instead of throwing.
            if (Parcelable::class.java.isAssignableFrom(ReportType::class.java)) {
                result.putParcelable("reportType", this.reportType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ReportType::class.java)) {
                result.putSerializable("reportType", this.reportType as Serializable)
            }
            return result
        }
    }

    private data class ActionIdentifyLocationFragmentToSearchNewLocationFragment(
        val reportType: ReportType = ReportType.NONE
    ) : NavDirections {
        override val actionId: Int = R.id.action_identifyLocationFragment_to_searchNewLocationFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ReportType::class.java)) {
                result.putParcelable("reportType", this.reportType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ReportType::class.java)) {
                result.putSerializable("reportType", this.reportType as Serializable)
            }
            return result
        }
    }

    private data class ActionIdentifyLocationFragmentToSelectOutageTypeFragment(
        val reportType: ReportType = ReportType.OUTAGE
    ) : NavDirections {
        override val actionId: Int = R.id.action_identifyLocationFragment_to_selectOutageTypeFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ReportType::class.java)) {
                result.putParcelable("reportType", this.reportType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ReportType::class.java)) {
                result.putSerializable("reportType", this.reportType as Serializable)
            }
            return result
        }
    }

    companion object {
        /**
         * Each factory default matches its data class default, so omitting reportType gives the
         * same value either way; for example,
         * actionIdentifyLocationFragmentToSelectOutageTypeFragment() yields a Bundle with
         * reportType set to OUTAGE.
         */
        fun actionIdentifyLocationFragmentToSearchNewLocationFragment(reportType: ReportType =
                ReportType.NONE): NavDirections = ActionIdentifyLocationFragmentToSearchNewLocationFragment(reportType)

        fun actionIdentifyLocationFragmentToSelectOutageTypeFragment(reportType: ReportType =
                ReportType.OUTAGE): NavDirections = ActionIdentifyLocationFragmentToSelectOutageTypeFragment(reportType)

        /**
         * Takes no arguments, so a plain ActionOnlyNavDirections holding just the action id is
         * enough.
         */
        fun actionIdentifyLocationFragmentToReportDownedLineFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_identifyLocationFragment_to_reportDownedLineFragment)

        fun actionIdentifyLocationFragmentToOutageStatusFragment(reportType: ReportType =
                ReportType.CHECK_STATUS): NavDirections = ActionIdentifyLocationFragmentToOutageStatusFragment(reportType)

        /**
         * Both parameters lack defaults, matching the required fields of the data class.
         */
        fun actionIdentifyLocationFragmentToManageLocationFragment(location: ParcelableSite,
                reportType: ReportType): NavDirections = ActionIdentifyLocationFragmentToManageLocationFragment(location, reportType)

        /**
         * Uses the action defined for the whole report-problem flow rather than one owned by this
         * screen, so its id and Bundle come from ReportProblemFlowDirections.
         */
        fun actionReportIdentifyLocation(reportType: ReportType = ReportType.NONE): NavDirections =
                ReportProblemFlowDirections.actionReportIdentifyLocation(reportType)
    }
}
