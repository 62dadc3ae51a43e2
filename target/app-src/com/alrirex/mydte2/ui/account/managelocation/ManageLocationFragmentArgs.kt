package com.alrirex.mydte2.ui.account.managelocation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.alrirex.mydte2.ui.frontenddatamodels.ParcelableSite
import java.io.Serializable

/**
 * Arguments for the manage-location screen. "location" is required and has no default, so both
 * readers throw IllegalArgumentException when it is absent or null.
 */
data class ManageLocationFragmentArgs(
    val location: ParcelableSite
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The checks run on the declared class, not on the runtime value, and Parcelable is tried
        // first, so a type that implements both is always stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ParcelableSite::class.java)) {
            // The "location" key must match the key read by fromBundle and fromSavedStateHandle.
            result.putParcelable("location", this.location as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ParcelableSite::class.java)) {
            result.putSerializable("location", this.location as Serializable)
        } else {
            throw UnsupportedOperationException(ParcelableSite::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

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
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ManageLocationFragmentArgs {
            // Sets the class loader before reading so the stored ParcelableSite can be unparcelled
            // with the app's own classes.
            bundle.setClassLoader(ManageLocationFragmentArgs::class.java.classLoader)
            val __location : ParcelableSite?
            if (bundle.containsKey("location")) {
                if (Parcelable::class.java.isAssignableFrom(ParcelableSite::class.java) ||
                        Serializable::class.java.isAssignableFrom(ParcelableSite::class.java)) {
                    __location = bundle.get("location") as ParcelableSite?
                } else {
                    throw UnsupportedOperationException(ParcelableSite::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key,
                // because location is non-null.
                if (__location == null) {
                    throw IllegalArgumentException("Argument \"location\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"location\" is missing and does not have an android:defaultValue")
            }
            return ManageLocationFragmentArgs(__location)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ManageLocationFragmentArgs {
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
            return ManageLocationFragmentArgs(__location)
        }
    }
}
