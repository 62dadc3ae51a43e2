package com.alrirex.mydte2.ui.outage.reportProblem.outage

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.alrirex.mydte2.ui.outage.ReportType
import java.io.Serializable

/**
 * Navigation arguments for the outage-type screen. reportType defaults to OUTAGE when the caller
 * passes nothing.
 */
data class SelectOutageTypeFragmentArgs(
    val reportType: ReportType = ReportType.OUTAGE
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first. Any enum is Serializable, so an enum type takes the second
        // branch.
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
        fun fromBundle(bundle: Bundle): SelectOutageTypeFragmentArgs {
            // Setting the class loader lets a custom Parcelable or Serializable argument be
            // resolved when it is read back.
            bundle.setClassLoader(SelectOutageTypeFragmentArgs::class.java.classLoader)
            val __reportType : ReportType?
            if (bundle.containsKey("reportType")) {
                if (Parcelable::class.java.isAssignableFrom(ReportType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReportType::class.java)) {
                    __reportType = bundle.get("reportType") as ReportType?
                } else {
                    throw UnsupportedOperationException(ReportType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected. Only a missing key falls back
                // to the default.
                if (__reportType == null) {
                    throw IllegalArgumentException("Argument \"reportType\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Same default as the constructor, so reading args from an empty bundle matches
                // building them with no parameters.
                __reportType = ReportType.OUTAGE
            }
            return SelectOutageTypeFragmentArgs(__reportType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectOutageTypeFragmentArgs {
            // Follows the same rules as fromBundle, except there is no class loader step.
            val __reportType : ReportType?
            if (savedStateHandle.contains("reportType")) {
                if (Parcelable::class.java.isAssignableFrom(ReportType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReportType::class.java)) {
                    __reportType = savedStateHandle.get<ReportType?>("reportType")
                } else {
                    throw UnsupportedOperationException(ReportType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__reportType == null) {
                    throw IllegalArgumentException("Argument \"reportType\" is marked as non-null but was passed a null value")
                }
            } else {
                __reportType = ReportType.OUTAGE
            }
            return SelectOutageTypeFragmentArgs(__reportType)
        }
    }
}
