package com.alrirex.mydte2.ui.outage.location

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.alrirex.mydte2.ui.frontenddatamodels.ParcelableSite
import com.alrirex.mydte2.ui.outage.ReportType
import java.io.Serializable

/**
 * Holds the two required arguments for the manage-location screen. Neither has a default, so both
 * readers throw when a key is absent.
 */
data class ManageLocationFragmentArgs(
  val location: ParcelableSite,
  val reportType: ReportType,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Serialization is picked from the declared class, not the runtime value. Parcelable is
    // checked before Serializable, so a type that is both is always stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ParcelableSite::class.java)) {
      // The keys "location" and "reportType" must stay identical in all four methods, or reading
      // back fails with the missing-argument error.
      result.putParcelable("location", this.location as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ParcelableSite::class.java)) {
      result.putSerializable("location", this.location as Serializable)
    } else {
      // Thrown only when the type is neither Parcelable nor Serializable. In that case no bundle
      // is produced at all.
      throw UnsupportedOperationException(ParcelableSite::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(ReportType::class.java)) {
      result.putParcelable("reportType", this.reportType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ReportType::class.java)) {
      result.putSerializable("reportType", this.reportType as Serializable)
    } else {
      throw UnsupportedOperationException(ReportType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle using the same keys and the same type checks, but writes to a
   * SavedStateHandle instead.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ParcelableSite::class.java)) {
      result.set("location", this.location as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ParcelableSite::class.java)) {
      result.set("location", this.location as Serializable)
    } else {
      throw UnsupportedOperationException(ParcelableSite::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(ReportType::class.java)) {
      result.set("reportType", this.reportType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ReportType::class.java)) {
      result.set("reportType", this.reportType as Serializable)
    } else {
      throw UnsupportedOperationException(ReportType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ManageLocationFragmentArgs {
      // Without the app's class loader, unparcelling app classes from the bundle can fail with a
      // class-not-found error.
      bundle.classLoader = ManageLocationFragmentArgs::class.java.classLoader
      val __location : ParcelableSite?
      if (bundle.containsKey("location")) {
        if (Parcelable::class.java.isAssignableFrom(ParcelableSite::class.java) ||
            Serializable::class.java.isAssignableFrom(ParcelableSite::class.java)) {
          // A null value passes this nullable cast and is rejected by the check below. A value of
          // the wrong type throws ClassCastException here.
          __location = bundle.get("location") as ParcelableSite?
        } else {
          throw UnsupportedOperationException(ParcelableSite::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but null is a separate error from a missing key. Both still end in
        // IllegalArgumentException.
        if (__location == null) {
          throw IllegalArgumentException("Argument \"location\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"location\" is missing and does not have an android:defaultValue")
      }
      val __reportType : ReportType?
      if (bundle.containsKey("reportType")) {
        if (Parcelable::class.java.isAssignableFrom(ReportType::class.java) ||
            Serializable::class.java.isAssignableFrom(ReportType::class.java)) {
          __reportType = bundle.get("reportType") as ReportType?
        } else {
          throw UnsupportedOperationException(ReportType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__reportType == null) {
          throw IllegalArgumentException("Argument \"reportType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reportType\" is missing and does not have an android:defaultValue")
      }
      // Only reached when both values were found and are non-null.
      return ManageLocationFragmentArgs(__location, __reportType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ManageLocationFragmentArgs {
      val __location : ParcelableSite?
      if (savedStateHandle.contains("location")) {
        if (Parcelable::class.java.isAssignableFrom(ParcelableSite::class.java) ||
            Serializable::class.java.isAssignableFrom(ParcelableSite::class.java)) {
          // The value's type comes from the declared variable. No explicit cast check happens at
          // this point.
          __location = savedStateHandle["location"]
        } else {
          throw UnsupportedOperationException(ParcelableSite::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__location == null) {
          throw IllegalArgumentException("Argument \"location\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"location\" is missing and does not have an android:defaultValue")
      }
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
        throw IllegalArgumentException("Required argument \"reportType\" is missing and does not have an android:defaultValue")
      }
      return ManageLocationFragmentArgs(__location, __reportType)
    }
  }
}
