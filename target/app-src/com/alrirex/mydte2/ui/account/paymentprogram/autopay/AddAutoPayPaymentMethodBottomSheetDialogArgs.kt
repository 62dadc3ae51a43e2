package com.alrirex.mydte2.ui.account.paymentprogram.autopay

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AddAutoPayPaymentMethodBottomSheetDialogArgs(
    val accountNumber: String,
) : NavArgs {
    /**
     * These keys must match the ones read by fromBundle and fromSavedStateHandle, or a round trip
     * throws.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("accountNumber", this.accountNumber)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("accountNumber", this.accountNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddAutoPayPaymentMethodBottomSheetDialogArgs {
            // Set before any read so unparcelling uses this class's loader.
            bundle.setClassLoader(AddAutoPayPaymentMethodBottomSheetDialogArgs::class.java.classLoader)
            val __accountNumber : String?
            if (bundle.containsKey("accountNumber")) {
                __accountNumber = bundle.getString("accountNumber")
                if (__accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            }
            return AddAutoPayPaymentMethodBottomSheetDialogArgs(__accountNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AddAutoPayPaymentMethodBottomSheetDialogArgs {
            val __accountNumber : String?
            if (savedStateHandle.contains("accountNumber")) {
                __accountNumber = savedStateHandle["accountNumber"]
                if (__accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            }
            return AddAutoPayPaymentMethodBottomSheetDialogArgs(__accountNumber)
        }
    }
}
