package com.alrirex.mydte2.ui.outage.location

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.alrirex.mydte2.ui.outage.ReportType
import java.io.Serializable

/**
 * Holds the single navigation argument; when the "reportType" key is missing, reportType falls
 * back to ReportType.NONE.
 */
data class SearchNewLocationFragmentArgs(
    val reportType: ReportType = ReportType.NONE
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as
        // Parcelable; a type implementing neither leaves the key out and reads back as NONE.
        if (Parcelable::class.java.isAssignableFrom(ReportType::class.java)) {
            result.putParcelable("reportType", this.reportType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReportType::class.java)) {
            result.putSerializable("reportType", this.reportType as Serializable)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ReportType::class.java)) {
            result.set("reportType", this.reportType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReportType::class.java)) {
            result.set("reportType", this.reportType as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchNewLocationFragmentArgs {
            // Without the app's class loader, the bundle cannot unmarshal a ReportType value it
            // holds.
            bundle.setClassLoader(SearchNewLocationFragmentArgs::class.java.getClassLoader())
            val reportType: ReportType
            if (bundle.containsKey("reportType")) {
                if (!Parcelable::class.java.isAssignableFrom(ReportType::class.java) && !Serializable::class.java.isAssignableFrom(
                        ReportType::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        ReportType::class.java.getName()
                                + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // A key that is present but maps to null is rejected, not replaced with NONE; only
                // a missing key gets the default.
                reportType = bundle.get("reportType") as ReportType?
                    ?: throw IllegalArgumentException("Argument \"reportType\" is marked as non-null but was passed a null value.")
            } else {
                reportType = ReportType.NONE
            }

            return SearchNewLocationFragmentArgs(reportType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchNewLocationFragmentArgs {
            val reportType: ReportType
            // Mirrors fromBundle: same key, same NONE default, same null rejection.
            if (savedStateHandle.contains("reportType")) {
                if (!Parcelable::class.java.isAssignableFrom(ReportType::class.java) && !Serializable::class.java.isAssignableFrom(
                        ReportType::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        ReportType::class.java.getName()
                                + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                reportType = savedStateHandle.get<ReportType>("reportType") as ReportType?
                    ?: throw IllegalArgumentException("Argument \"reportType\" is marked as non-null but was passed a null value")
            } else {
                reportType = ReportType.NONE
            }

            return SearchNewLocationFragmentArgs(reportType)
        }
    }
}
