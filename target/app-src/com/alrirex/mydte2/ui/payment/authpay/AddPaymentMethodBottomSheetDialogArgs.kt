package com.alrirex.mydte2.ui.payment.authpay

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.alrirex.mydte2.ui.paymentshared.FlowType
import java.io.Serializable

/**
 * Holds one required argument, stored under the key "flowType". All four conversion methods must
 * use that same key.
 */
data class AddPaymentMethodBottomSheetDialogArgs(
    val flowType: FlowType
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as
        // Parcelable. An enum is Serializable and takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(FlowType::class.java)) {
            result.putParcelable("flowType", this.flowType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowType::class.java)) {
            result.putSerializable("flowType", this.flowType as Serializable)
        } else {
            throw UnsupportedOperationException(FlowType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(FlowType::class.java)) {
            result.set("flowType", this.flowType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowType::class.java)) {
            result.set("flowType", this.flowType as Serializable)
        } else {
            throw UnsupportedOperationException(FlowType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddPaymentMethodBottomSheetDialogArgs {
            // Sets the class loader so the bundle can rebuild the app's own Parcelable classes.
            bundle.setClassLoader(AddPaymentMethodBottomSheetDialogArgs::class.java.classLoader)
            val __flowType : FlowType?
            if (bundle.containsKey("flowType")) {
                if (Parcelable::class.java.isAssignableFrom(FlowType::class.java) ||
                        Serializable::class.java.isAssignableFrom(FlowType::class.java)) {
                    __flowType = bundle.get("flowType") as FlowType?
                } else {
                    throw UnsupportedOperationException(FlowType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, because flowType is non-null.
                if (__flowType == null) {
                    throw IllegalArgumentException("Argument \"flowType\" is marked as non-null but was passed a null value.")
                }
            } else {
                // flowType has no default, so a missing key always throws instead of producing
                // args.
                throw IllegalArgumentException("Required argument \"flowType\" is missing and does not have an android:defaultValue")
            }
            return AddPaymentMethodBottomSheetDialogArgs(__flowType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AddPaymentMethodBottomSheetDialogArgs {
            val __flowType : FlowType?
            if (savedStateHandle.contains("flowType")) {
                if (Parcelable::class.java.isAssignableFrom(FlowType::class.java) ||
                        Serializable::class.java.isAssignableFrom(FlowType::class.java)) {
                    __flowType = savedStateHandle.get<FlowType?>("flowType")
                } else {
                    throw UnsupportedOperationException(FlowType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__flowType == null) {
                    throw IllegalArgumentException("Argument \"flowType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flowType\" is missing and does not have an android:defaultValue")
            }
            return AddPaymentMethodBottomSheetDialogArgs(__flowType)
        }
    }
}
