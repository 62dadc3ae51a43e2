package com.alrirex.mydte2.ui.outage.location

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.alrirex.mydte2.ui.outage.ReportType
import java.io.Serializable

/**
 * Single optional argument; when it is absent, the readers fall back to NONE, matching the
 * constructor default.
 */
data class SearchNewLocationFinalFragmentArgs(
  val reportType: ReportType = ReportType.NONE,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Unlike the manage-location args, there is no else branch here. A type that is neither
    // Parcelable nor Serializable writes nothing, and reading back then yields NONE.
    if (Parcelable::class.java.isAssignableFrom(ReportType::class.java)) {
      result.putParcelable("reportType", this.reportType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ReportType::class.java)) {
      result.putSerializable("reportType", this.reportType as Serializable)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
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
    fun fromBundle(bundle: Bundle): SearchNewLocationFinalFragmentArgs {
      // The app's class loader is needed so that app Parcelables in the bundle can be unparcelled.
      bundle.classLoader = SearchNewLocationFinalFragmentArgs::class.java.classLoader
      val __reportType : ReportType?
      if (bundle.containsKey("reportType")) {
        if (Parcelable::class.java.isAssignableFrom(ReportType::class.java) ||
            Serializable::class.java.isAssignableFrom(ReportType::class.java)) {
          __reportType = bundle.get("reportType") as ReportType?
        } else {
          throw UnsupportedOperationException(ReportType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present-but-null value still throws. Only an absent key falls back to the default.
        if (__reportType == null) {
          throw IllegalArgumentException("Argument \"reportType\" is marked as non-null but was passed a null value.")
        }
      } else {
        // An absent key takes the same default as the constructor parameter.
        __reportType = ReportType.NONE
      }
      return SearchNewLocationFinalFragmentArgs(__reportType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SearchNewLocationFinalFragmentArgs {
      val __reportType : ReportType?
      if (savedStateHandle.contains("reportType")) {
        if (Parcelable::class.java.isAssignableFrom(ReportType::class.java) ||
            Serializable::class.java.isAssignableFrom(ReportType::class.java)) {
          __reportType = savedStateHandle["reportType"]
        } else {
          throw UnsupportedOperationException(ReportType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__reportType == null) {
          throw IllegalArgumentException("Argument \"reportType\" is marked as non-null but was passed a null value")
        }
      } else {
        // Same fallback as fromBundle, so both restore paths agree on NONE.
        __reportType = ReportType.NONE
      }
      return SearchNewLocationFinalFragmentArgs(__reportType)
    }
  }
}
