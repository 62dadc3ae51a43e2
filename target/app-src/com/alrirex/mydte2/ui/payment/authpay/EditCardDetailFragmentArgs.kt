package com.alrirex.mydte2.ui.payment.authpay

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import java.io.Serializable

/**
 * Arguments for the card-edit screen. cardDetails is required and non-null, and both read paths
 * throw rather than build a partial object.
 */
data class EditCardDetailFragmentArgs(
    val cardDetails: SelectablePaymentMethod.SavedCreditCard
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not the value, so the same branch runs on every call.
        // Parcelable is tried first, so a type that is both goes through putParcelable.
        if (Parcelable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedCreditCard::class.java)) {
            // The key must match the one read in fromBundle and fromSavedStateHandle. Renaming
            // only one side makes every read fail as "missing".
            result.putParcelable("cardDetails", this.cardDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedCreditCard::class.java)) {
            result.putSerializable("cardDetails", this.cardDetails as Serializable)
        } else {
            throw UnsupportedOperationException(SelectablePaymentMethod.SavedCreditCard::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedCreditCard::class.java)) {
            result.set("cardDetails", this.cardDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedCreditCard::class.java)) {
            result.set("cardDetails", this.cardDetails as Serializable)
        } else {
            throw UnsupportedOperationException(SelectablePaymentMethod.SavedCreditCard::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditCardDetailFragmentArgs {
            val __cardDetails: SelectablePaymentMethod.SavedCreditCard?
            bundle.setClassLoader(EditCardDetailFragmentArgs::class.java.getClassLoader())
            // A missing key and a key that holds null are told apart and fail with different
            // messages.
            if (bundle.containsKey("cardDetails")) {
                if (Parcelable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedCreditCard::class.java) || Serializable::class.java.isAssignableFrom(
                        SelectablePaymentMethod.SavedCreditCard::class.java
                    )
                ) {
                    // A stored value of another type throws ClassCastException here, before the
                    // null check.
                    __cardDetails = bundle.get("cardDetails") as SelectablePaymentMethod.SavedCreditCard?
                    if (__cardDetails == null) {
                        throw IllegalArgumentException("Argument \"cardDetails\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SelectablePaymentMethod.SavedCreditCard::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardDetails\" is missing and does not have an android:defaultValue")
            }
            return EditCardDetailFragmentArgs(__cardDetails)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditCardDetailFragmentArgs {
            val __cardDetails: SelectablePaymentMethod.SavedCreditCard?
            if (savedStateHandle.contains("cardDetails")) {
                if (Parcelable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedCreditCard::class.java) || Serializable::class.java.isAssignableFrom(
                        SelectablePaymentMethod.SavedCreditCard::class.java
                    )
                ) {
                    __cardDetails = savedStateHandle.get("cardDetails") as SelectablePaymentMethod.SavedCreditCard?
                    if (__cardDetails == null) {
                        throw IllegalArgumentException("Argument \"cardDetails\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(SelectablePaymentMethod.SavedCreditCard::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardDetails\" is missing and does not have an android:defaultValue")
            }
            return EditCardDetailFragmentArgs(__cardDetails)
        }
    }
}
