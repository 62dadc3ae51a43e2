package com.alrirex.mydte2.ui.payment.bulkpay

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import java.io.Serializable

/**
 * Holds the single required argument for the card edit sheet. The key "cardDetails" must be the
 * same in every write and read below.
 */
data class BulkEditCardBottomSheetDialogArgs(
    val cardDetails: SelectablePaymentMethod.SavedCreditCard
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Checks the declared class, not the instance, so every call takes the same branch.
        // Parcelable is tried first, so a type implementing both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedCreditCard::class.java)) {
            result.putParcelable("cardDetails", this.cardDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedCreditCard::class.java)) {
            result.putSerializable("cardDetails", this.cardDetails as Serializable)
        } else {
            // Reached only if SavedCreditCard implements neither interface, because neither put
            // method could then store it.
            throw UnsupportedOperationException(SelectablePaymentMethod.SavedCreditCard::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedCreditCard::class.java)) {
            result.set("cardDetails", this.cardDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedCreditCard::class.java)) {
            result.set("cardDetails", this.cardDetails as Serializable)
        } else {
            throw UnsupportedOperationException(SelectablePaymentMethod.SavedCreditCard::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BulkEditCardBottomSheetDialogArgs {
            // The class loader is set before reading so the stored SavedCreditCard can be rebuilt
            // from the bundle.
            bundle.classLoader = BulkEditCardBottomSheetDialogArgs::class.java.classLoader
            val __cardDetails : SelectablePaymentMethod.SavedCreditCard?
            if (bundle.containsKey("cardDetails")) {
                if (Parcelable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedCreditCard::class.java) ||
                    Serializable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedCreditCard::class.java)) {
                    __cardDetails = bundle.get("cardDetails") as SelectablePaymentMethod.SavedCreditCard?
                } else {
                    throw UnsupportedOperationException(SelectablePaymentMethod.SavedCreditCard::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected, because the property is non-null.
                if (__cardDetails == null) {
                    throw IllegalArgumentException("Argument \"cardDetails\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a missing key fails here instead of falling back.
                throw IllegalArgumentException("Required argument \"cardDetails\" is missing and does not have an android:defaultValue")
            }
            return BulkEditCardBottomSheetDialogArgs(__cardDetails)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                BulkEditCardBottomSheetDialogArgs {
            // Same rules as fromBundle: the key must be present and the value non-null. No class
            // loader is set on this path.
            val __cardDetails : SelectablePaymentMethod.SavedCreditCard?
            if (savedStateHandle.contains("cardDetails")) {
                if (Parcelable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedCreditCard::class.java) ||
                    Serializable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedCreditCard::class.java)) {
                    __cardDetails = savedStateHandle.get<SelectablePaymentMethod.SavedCreditCard?>("cardDetails")
                } else {
                    throw UnsupportedOperationException(SelectablePaymentMethod.SavedCreditCard::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__cardDetails == null) {
                    throw IllegalArgumentException("Argument \"cardDetails\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardDetails\" is missing and does not have an android:defaultValue")
            }
            return BulkEditCardBottomSheetDialogArgs(__cardDetails)
        }
    }
}
