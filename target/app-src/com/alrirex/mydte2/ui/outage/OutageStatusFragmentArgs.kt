package com.alrirex.mydte2.ui.outage

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * Navigation arguments holding reportType; a bundle or handle without the key yields CHECK_STATUS.
 */
data class OutageStatusFragmentArgs(
  val reportType: ReportType = ReportType.CHECK_STATUS
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable. If ReportType implements neither, no key is
    // written, and reading it back gives the default.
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
    fun fromBundle(bundle: Bundle): OutageStatusFragmentArgs {
      // Sets the class loader so that a Parcelable value can be unmarshalled with this app's
      // classes.
      bundle.classLoader = OutageStatusFragmentArgs::class.java.classLoader
      val __reportType : ReportType?
      if (bundle.containsKey("reportType")) {
        // Unlike writing, reading fails outright when ReportType implements neither interface.
        if (Parcelable::class.java.isAssignableFrom(ReportType::class.java) ||
            Serializable::class.java.isAssignableFrom(ReportType::class.java)) {
          __reportType = bundle.get("reportType") as ReportType?
        } else {
          throw UnsupportedOperationException(ReportType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, while an absent key falls back to
        // CHECK_STATUS.
        if (__reportType == null) {
          throw IllegalArgumentException("Argument \"reportType\" is marked as non-null but was passed a null value.")
        }
      } else {
        __reportType = ReportType.CHECK_STATUS
      }
      return OutageStatusFragmentArgs(__reportType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OutageStatusFragmentArgs {
      // SavedStateHandle holds values directly, so no class loader needs to be set here.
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
        __reportType = ReportType.CHECK_STATUS
      }
      return OutageStatusFragmentArgs(__reportType)
    }
  }
}
