package com.alrirex.mydte2.ui.account.paymentprogram.autopay

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Arguments for the auto-pay enrollment screen. accountNumber is required; isUpdateFlow is false
 * when absent.
 */
data class AutoPayEnrollmentFragmentArgs(
    val accountNumber: String,
    val isUpdateFlow: Boolean = false
) : NavArgs {
    /**
     * Key names here must match the ones read back in fromBundle and fromSavedStateHandle, or the
     * round trip fails.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("accountNumber", this.accountNumber)
        result.putBoolean("isUpdateFlow", this.isUpdateFlow)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("accountNumber", this.accountNumber)
        result.set("isUpdateFlow", this.isUpdateFlow)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AutoPayEnrollmentFragmentArgs {
            // Set before any read so that stored values unparcel with this class's loader.
            bundle.setClassLoader(AutoPayEnrollmentFragmentArgs::class.java.classLoader)
            val tmpAccountNumber: String?
            if (bundle.containsKey("accountNumber")) {
                tmpAccountNumber = bundle.getString("accountNumber")
                if (tmpAccountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
                } else {
                    val tmpIsUpdateFlow: Boolean
                    // A missing isUpdateFlow falls back to false, the same as the constructor
                    // default.
                    tmpIsUpdateFlow = if (bundle.containsKey("isUpdateFlow")) {
                        bundle.getBoolean("isUpdateFlow")
                    } else {
                        false
                    }
                    return AutoPayEnrollmentFragmentArgs(
                        tmpAccountNumber,
                        tmpIsUpdateFlow
                    )
                }
            } else {
                // An absent key and a key holding null are reported as two separate errors.
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AutoPayEnrollmentFragmentArgs {
            val tmpAccountNumber: String?
            if (savedStateHandle.contains("accountNumber")) {
                tmpAccountNumber = savedStateHandle["accountNumber"]
                if (tmpAccountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value")
                } else {
                    val tmpIsUpdateFlow: Boolean
                    tmpIsUpdateFlow = if (savedStateHandle.contains("isUpdateFlow")) {
                        // A SavedStateHandle can hold a null Boolean, which a Bundle boolean
                        // cannot, so null is rejected here instead of being read as false.
                        savedStateHandle.get<Boolean?>("isUpdateFlow") ?: throw IllegalArgumentException("Argument \"isUpdateFlow\" of type boolean does not support null values")
                    } else {
                        false
                    }
                    return AutoPayEnrollmentFragmentArgs(
                        tmpAccountNumber,
                        tmpIsUpdateFlow
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
