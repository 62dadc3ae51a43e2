package com.alrirex.mydte2.ui.account.paymentprogram.autopay

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod.SavedCreditCard
import java.io.Serializable

/**
 * Holds arguments for EditCardAutoPayPaymentMethodBottomSheetDialog
 */
data class EditCardAutoPayPaymentMethodBottomSheetDialogArgs(
    val cardDetails: SavedCreditCard,
    val accountNumber: String
) : NavArgs {
    
    /**
     * Writes under the keys "cardDetails" and "accountNumber", the same keys fromBundle and
     * fromSavedStateHandle read, so all three must change together.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable wins over Serializable when SavedCreditCard implements both. If it implements
        // neither, UnsupportedOperationException is thrown and no bundle is returned.
        if (Parcelable::class.java.isAssignableFrom(SavedCreditCard::class.java)) {
            result.putParcelable("cardDetails", this.cardDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SavedCreditCard::class.java)) {
            result.putSerializable("cardDetails", this.cardDetails as Serializable)
        } else {
            throw UnsupportedOperationException(SavedCreditCard::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("accountNumber", this.accountNumber)
        return result
    }

    /**
     * The suppression lets the casts compile regardless of which interface SavedCreditCard
     * implements; only the branch chosen by the runtime check executes.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SavedCreditCard::class.java)) {
            result.set("cardDetails", this.cardDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SavedCreditCard::class.java)) {
            result.set("cardDetails", this.cardDetails as Serializable)
        } else {
            throw UnsupportedOperationException(SavedCreditCard::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("accountNumber", this.accountNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditCardAutoPayPaymentMethodBottomSheetDialogArgs {
            // Sets this app's class loader before any read so a marshalled SavedCreditCard can be
            // reconstructed; without it, loading the class may fail.
            bundle.classLoader = EditCardAutoPayPaymentMethodBottomSheetDialogArgs::class.java.classLoader
            val __cardDetails : SavedCreditCard?
            if (bundle.containsKey("cardDetails")) {
                if (Parcelable::class.java.isAssignableFrom(SavedCreditCard::class.java) ||
                        Serializable::class.java.isAssignableFrom(SavedCreditCard::class.java)) {
                    __cardDetails = bundle.get("cardDetails") as SavedCreditCard?
                } else {
                    throw UnsupportedOperationException(SavedCreditCard::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Null under a present key is an error rather than a fallback; both arguments are
                // mandatory.
                if (__cardDetails == null) {
                    throw IllegalArgumentException("Argument \"cardDetails\" is marked as" +
                            " non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardDetails\" is missing " +
                        "and does not have an android:defaultValue")
            }
            val __accountNumber : String?
            if (bundle.containsKey("accountNumber")) {
                // getString yields null for a value of another type as well as for null, so both
                // cases end in the exception below.
                __accountNumber = bundle.getString("accountNumber")
                if (__accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as" +
                            " non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing" +
                        " and does not have an android:defaultValue")
            }
            return EditCardAutoPayPaymentMethodBottomSheetDialogArgs(__cardDetails,
                    __accountNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EditCardAutoPayPaymentMethodBottomSheetDialogArgs {
            // The handle stores objects directly, so no class loader needs setting before reading.
            val __cardDetails : SavedCreditCard?
            if (savedStateHandle.contains("cardDetails")) {
                if (Parcelable::class.java.isAssignableFrom(SavedCreditCard::class.java) ||
                        Serializable::class.java.isAssignableFrom(SavedCreditCard::class.java)) {
                    __cardDetails = savedStateHandle.get("cardDetails") as SavedCreditCard?
                } else {
                    throw UnsupportedOperationException(SavedCreditCard::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__cardDetails == null) {
                    throw IllegalArgumentException("Argument \"cardDetails\" is marked as" +
                            " non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardDetails\" is missing " +
                        "and does not have an android:defaultValue")
            }
            val __accountNumber : String?
            if (savedStateHandle.contains("accountNumber")) {
                // A value of the wrong type throws ClassCastException here instead of reaching the
                // null check.
                __accountNumber = savedStateHandle["accountNumber"]
                if (__accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as" +
                            " non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing" +
                        " and does not have an android:defaultValue")
            }
            return EditCardAutoPayPaymentMethodBottomSheetDialogArgs(__cardDetails,
                    __accountNumber)
        }
    }
}
