package com.alrirex.mydte2.ui.account.paymentprogram

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.alrirex.mydte2.ui.frontenddatamodels.PaymentProgramConfirmationData
import java.io.Serializable

/**
 * Holds one required argument, stored under the key "confirmationData" in both Bundle and
 * SavedStateHandle form. Readers and writers must use that same key.
 */
data class EnrollAndUnenrollConfirmationFragmentArgs(
        val confirmationData: PaymentProgramConfirmationData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The Parcelable check runs first, so a type that implements both interfaces is written as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PaymentProgramConfirmationData::class.java)) {
            result.putParcelable("confirmationData", this.confirmationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentProgramConfirmationData::class.java)) {
            result.putSerializable("confirmationData",
                    this.confirmationData as Serializable)
        } else {
            // The check is on the class, not the instance. If the type implements neither
            // interface, every call throws, whatever the data.
            throw UnsupportedOperationException(PaymentProgramConfirmationData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PaymentProgramConfirmationData::class.java)) {
            result.set("confirmationData", this.confirmationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentProgramConfirmationData::class.java)) {
            result.set("confirmationData", this.confirmationData as Serializable)
        } else {
            throw UnsupportedOperationException(PaymentProgramConfirmationData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnrollAndUnenrollConfirmationFragmentArgs {
            // Sets the class loader before reading so the custom data class can be restored from
            // the bundle.
            bundle.classLoader = EnrollAndUnenrollConfirmationFragmentArgs::class.java.classLoader
            val __confirmationData : PaymentProgramConfirmationData?
            if (bundle.containsKey("confirmationData")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentProgramConfirmationData::class.java) ||
                        Serializable::class.java.isAssignableFrom(PaymentProgramConfirmationData::class.java)) {
                    // The cast lets null through, and the check below turns it into an error
                    // before it reaches the non-null constructor.
                    __confirmationData = bundle.get("confirmationData") as PaymentProgramConfirmationData?
                } else {
                    throw UnsupportedOperationException(PaymentProgramConfirmationData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__confirmationData == null) {
                    throw IllegalArgumentException("Argument \"confirmationData\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key and a key holding null both throw IllegalArgumentException, each
                // with its own message.
                throw IllegalArgumentException("Required argument \"confirmationData\" is missing and does not have an android:defaultValue")
            }
            return EnrollAndUnenrollConfirmationFragmentArgs(__confirmationData)
        }

        /**
         * Follows the same rules as fromBundle: the key must be present and non-null, or
         * IllegalArgumentException is thrown.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EnrollAndUnenrollConfirmationFragmentArgs {
            val __confirmationData : PaymentProgramConfirmationData?
            if (savedStateHandle.contains("confirmationData")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentProgramConfirmationData::class.java) ||
                        Serializable::class.java.isAssignableFrom(PaymentProgramConfirmationData::class.java)) {
                    __confirmationData = savedStateHandle["confirmationData"]
                } else {
                    throw UnsupportedOperationException(PaymentProgramConfirmationData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__confirmationData == null) {
                    throw IllegalArgumentException("Argument \"confirmationData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"confirmationData\" is missing and does not have an android:defaultValue")
            }
            return EnrollAndUnenrollConfirmationFragmentArgs(__confirmationData)
        }
    }
}
