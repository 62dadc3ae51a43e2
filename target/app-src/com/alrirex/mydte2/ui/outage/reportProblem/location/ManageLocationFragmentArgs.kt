package com.alrirex.mydte2.ui.outage.reportProblem.location

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.alrirex.mydte2.ui.frontenddatamodels.ParcelableSite
import com.alrirex.mydte2.ui.outage.ReportType
import java.io.Serializable

/**
 * Arguments for the manage-location screen. Both are required and non-null. The keys "location"
 * and "reportType" written here must match the keys read back in fromBundle and
 * fromSavedStateHandle.
 */
data class ManageLocationFragmentArgs(
    val location: ParcelableSite,
    val reportType: ReportType
) : NavArgs {
    /**
     * The isAssignableFrom guard ahead of each cast is what makes the suppressed cast succeed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check uses the declared class, so the same branch is taken on every call. Parcelable
        // wins when a class is both Parcelable and Serializable, and fromBundle reads either form
        // back with get().
        if (Parcelable::class.java.isAssignableFrom(ParcelableSite::class.java)) {
            result.putParcelable("location", this.location as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ParcelableSite::class.java)) {
            result.putSerializable("location", this.location as Serializable)
        } else {
            // This is reached only when the class implements neither interface, so it throws on
            // every call, not because of particular argument values.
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
     * This mirrors toBundle with the same keys, so fromSavedStateHandle can read these values
     * back.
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
            // The class loader is set before any get(), so the bundle can unparcel the app's own
            // ParcelableSite and ReportType classes. Without it, unparcelling can fail with a
            // ClassNotFoundException.
            bundle.setClassLoader(ManageLocationFragmentArgs::class.java.classLoader)
            val __location : ParcelableSite?
            if (bundle.containsKey("location")) {
                if (Parcelable::class.java.isAssignableFrom(ParcelableSite::class.java) || Serializable::class.java.isAssignableFrom(ParcelableSite::class.java)) {
                    // The cast is to a nullable type, so a key that is present but holds null
                    // reaches the explicit null check below instead of failing in the cast.
                    __location = bundle.get("location") as ParcelableSite?
                } else {
                    throw UnsupportedOperationException(ParcelableSite::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A missing key and a null value are both rejected, since neither argument has a
                // default. They get separate messages so the caller can tell the two cases apart.
                if (__location == null) {
                    throw IllegalArgumentException("Argument \"location\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"location\" is missing and does not have an android:defaultValue")
            }
            val __reportType : ReportType?
            if (bundle.containsKey("reportType")) {
                if (Parcelable::class.java.isAssignableFrom(ReportType::class.java) || Serializable::class.java.isAssignableFrom(ReportType::class.java)) {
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
            // Both locals are non-null here because every path that leaves them null throws.
            return ManageLocationFragmentArgs(__location, __reportType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ManageLocationFragmentArgs {
            // The same rules as fromBundle apply: the key must be present and its value non-null.
            val __location : ParcelableSite?
            if (savedStateHandle.contains("location")) {
                if (Parcelable::class.java.isAssignableFrom(ParcelableSite::class.java) ||
                        Serializable::class.java.isAssignableFrom(ParcelableSite::class.java)) {
                    __location = savedStateHandle.get<ParcelableSite?>("location")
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
                    __reportType = savedStateHandle.get<ReportType?>("reportType")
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
