package com.alrirex.mydte2.ui.payment.bulkpay

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import java.io.Serializable

/**
 * Holds the single required argument for the bank edit sheet. The key "bankDetails" must be the
 * same in every write and read below.
 */
data class BulkEditBankBottomSheetDialogArgs(
    val bankDetails: SelectablePaymentMethod.SavedBank
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Checks the declared class, not the instance, so every call takes the same branch.
        // Parcelable is tried first, so a type implementing both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedBank::class.java)) {
            result.putParcelable("bankDetails", this.bankDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedBank::class.java)) {
            result.putSerializable("bankDetails", this.bankDetails as Serializable)
        } else {
            // Reached only if SavedBank implements neither interface, because neither put method
            // could then store it.
            throw UnsupportedOperationException(SelectablePaymentMethod.SavedBank::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedBank::class.java)) {
            result.set("bankDetails", this.bankDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedBank::class.java)) {
            result.set("bankDetails", this.bankDetails as Serializable)
        } else {
            throw UnsupportedOperationException(SelectablePaymentMethod.SavedBank::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BulkEditBankBottomSheetDialogArgs {
            // The class loader is set before reading so the stored SavedBank can be rebuilt from
            // the bundle.
            bundle.classLoader = BulkEditBankBottomSheetDialogArgs::class.java.classLoader
            val __bankDetails : SelectablePaymentMethod.SavedBank?
            if (bundle.containsKey("bankDetails")) {
                if (Parcelable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedBank::class.java) ||
                    Serializable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedBank::class.java)) {
                    __bankDetails = bundle.get("bankDetails") as SelectablePaymentMethod.SavedBank?
                } else {
                    throw UnsupportedOperationException(SelectablePaymentMethod.SavedBank::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected, because the property is non-null.
                if (__bankDetails == null) {
                    throw IllegalArgumentException("Argument \"bankDetails\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a missing key fails here instead of falling back.
                throw IllegalArgumentException("Required argument \"bankDetails\" is missing and does not have an android:defaultValue")
            }
            return BulkEditBankBottomSheetDialogArgs(__bankDetails)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                BulkEditBankBottomSheetDialogArgs {
            // Same rules as fromBundle: the key must be present and the value non-null. No class
            // loader is set on this path.
            val __bankDetails : SelectablePaymentMethod.SavedBank?
            if (savedStateHandle.contains("bankDetails")) {
                if (Parcelable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedBank::class.java) ||
                    Serializable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedBank::class.java)) {
                    __bankDetails = savedStateHandle.get<SelectablePaymentMethod.SavedBank?>("bankDetails")
                } else {
                    throw UnsupportedOperationException(SelectablePaymentMethod.SavedBank::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__bankDetails == null) {
                    throw IllegalArgumentException("Argument \"bankDetails\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bankDetails\" is missing and does not have an android:defaultValue")
            }
            return BulkEditBankBottomSheetDialogArgs(__bankDetails)
        }
    }
}
