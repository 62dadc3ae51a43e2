package com.alrirex.mydte2.ui.account.paymentprogram.autopay

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod.SavedBank
import java.io.Serializable

/**
 * Holds arguments for EditBankAutoPayPaymentMethodBottomSheetDialog
 */
data class EditBankAutoPayPaymentMethodBottomSheetDialogArgs(
    val bankDetails: SavedBank,
    val accountNumber: String
) : NavArgs {
    
    /**
     * Each property goes under a key equal to its name, and fromBundle reads those same keys, so a
     * rename must change both sides or the round trip fails.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a SavedBank implementing both is stored as
        // Parcelable. If it implements neither, this throws before accountNumber is written.
        if (Parcelable::class.java.isAssignableFrom(SavedBank::class.java)) {
            result.putParcelable("bankDetails", this.bankDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SavedBank::class.java)) {
            result.putSerializable("bankDetails", this.bankDetails as Serializable)
        } else {
            throw UnsupportedOperationException(SavedBank::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("accountNumber", this.accountNumber)
        return result
    }

    /**
     * Keeps the interface casts below compiling whatever SavedBank implements; the
     * isAssignableFrom checks decide at run time which cast runs.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SavedBank::class.java)) {
            result.set("bankDetails", this.bankDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SavedBank::class.java)) {
            result.set("bankDetails", this.bankDetails as Serializable)
        } else {
            throw UnsupportedOperationException(SavedBank::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("accountNumber", this.accountNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditBankAutoPayPaymentMethodBottomSheetDialogArgs {
            // Points unmarshalling at this app's class loader so SavedBank can be rebuilt; the
            // default loader may not find app classes.
            bundle.classLoader = EditBankAutoPayPaymentMethodBottomSheetDialogArgs::class.java.classLoader
            val __bankDetails : SavedBank?
            if (bundle.containsKey("bankDetails")) {
                if (Parcelable::class.java.isAssignableFrom(SavedBank::class.java) ||
                        Serializable::class.java.isAssignableFrom(SavedBank::class.java)) {
                    // Reads the value whether it was stored as Parcelable or Serializable, then
                    // casts it back to SavedBank.
                    __bankDetails = bundle.get("bankDetails") as SavedBank?
                } else {
                    throw UnsupportedOperationException(SavedBank::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, the same as a missing key,
                // because neither argument has a default.
                if (__bankDetails == null) {
                    throw IllegalArgumentException("Argument \"bankDetails\" is marked as" +
                            " non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bankDetails\" is missing " +
                        "and does not have an android:defaultValue")
            }
            val __accountNumber : String?
            if (bundle.containsKey("accountNumber")) {
                // getString also returns null when the key holds a non-String value, so a wrongly
                // typed value fails with the same null-value error.
                __accountNumber = bundle.getString("accountNumber")
                if (__accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as" +
                            " non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing" +
                        " and does not have an android:defaultValue")
            }
            return EditBankAutoPayPaymentMethodBottomSheetDialogArgs(__bankDetails,
                    __accountNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EditBankAutoPayPaymentMethodBottomSheetDialogArgs {
            // No class loader step here, because the handle keeps live objects rather than a
            // marshalled bundle.
            val __bankDetails : SavedBank?
            if (savedStateHandle.contains("bankDetails")) {
                if (Parcelable::class.java.isAssignableFrom(SavedBank::class.java) ||
                        Serializable::class.java.isAssignableFrom(SavedBank::class.java)) {
                    __bankDetails = savedStateHandle.get("bankDetails") as SavedBank?
                } else {
                    throw UnsupportedOperationException(SavedBank::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__bankDetails == null) {
                    throw IllegalArgumentException("Argument \"bankDetails\" is marked as" +
                            " non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bankDetails\" is missing " +
                        "and does not have an android:defaultValue")
            }
            val __accountNumber : String?
            if (savedStateHandle.contains("accountNumber")) {
                // A non-String value under this key fails with ClassCastException on this
                // assignment, before the null check below.
                __accountNumber = savedStateHandle["accountNumber"]
                if (__accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as" +
                            " non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing" +
                        " and does not have an android:defaultValue")
            }
            return EditBankAutoPayPaymentMethodBottomSheetDialogArgs(__bankDetails,
                    __accountNumber)
        }
    }
}
