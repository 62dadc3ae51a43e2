package com.alrirex.mydte2.ui.outage.location

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.alrirex.mydte2.ui.outage.ReportType
import java.io.Serializable

data class IdentifyLocationFragmentArgs(
    val reportType: ReportType = ReportType.NONE
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IdentifyLocationFragmentArgs {
            // Setting the class loader before reading lets the bundle unparcel ReportType with
            // this app's classes. Without it, reading a custom Parcelable can fail with a
            // class-not-found error.
            bundle.classLoader = IdentifyLocationFragmentArgs::class.java.classLoader
            val __reportType : ReportType?
            if (bundle.containsKey("reportType")) {
                // Java enums implement Serializable, so an enum type always passes this check.
                if (Parcelable::class.java.isAssignableFrom(ReportType::class.java) || Serializable::class.java.isAssignableFrom(ReportType::class.java)) {
                    __reportType = bundle.get("reportType") as ReportType?
                } else {
                    throw UnsupportedOperationException(ReportType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__reportType == null) {
                    throw IllegalArgumentException("Argument \"reportType\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key falls back to NONE, the same as the constructor default. A key
                // that is present but holds null throws instead.
                __reportType = ReportType.NONE
            }
            return IdentifyLocationFragmentArgs(__reportType)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IdentifyLocationFragmentArgs {
            val __reportType : ReportType?
            if (savedStateHandle.contains("reportType")) {
                if (Parcelable::class.java.isAssignableFrom(ReportType::class.java) || Serializable::class.java.isAssignableFrom(ReportType::class.java)) {
                    __reportType = savedStateHandle.get<ReportType?>("reportType")
                } else {
                    throw UnsupportedOperationException(ReportType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__reportType == null) {
                    throw IllegalArgumentException("Argument \"reportType\" is marked as non-null but was passed a null value")
                }
            } else {
                __reportType = ReportType.NONE
            }
            return IdentifyLocationFragmentArgs(__reportType)
        }
    }
    fun toBundle(): Bundle {
        val __result = Bundle()
        // Parcelable is tried before Serializable, so a type implementing both is written with
        // putParcelable under the same "reportType" key that fromBundle reads.
        if (Parcelable::class.java.isAssignableFrom(ReportType::class.java)) {
            __result.putParcelable("reportType", this.reportType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReportType::class.java)) {
            __result.putSerializable("reportType", this.reportType as Serializable)
        }
        return __result
    }
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ReportType::class.java)) {
            __result.set("reportType", this.reportType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReportType::class.java)) {
            __result.set("reportType", this.reportType as Serializable)
        }
        return __result
    }
}
