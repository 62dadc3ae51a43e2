package com.alrirex.mydte2.ui.payment.authpay

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import com.alrirex.mydte2.ui.paymentshared.FlowType
import java.io.Serializable

/**
 * Arguments for the card-edit bottom sheet. Both fields are required and non-null, and a read
 * fails on the first field that is absent or null.
 */
data class EditCardPaymentMethodBottomSheetDialogArgs(
    val cardDetails: SelectablePaymentMethod.SavedCreditCard,
    val flowType: FlowType
) : NavArgs {
    /**
     * The keys written here must match those read in fromBundle and fromSavedStateHandle. Renaming
     * only one side makes every read fail as "missing".
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, so the branch is fixed for every call. Parcelable
        // wins when a type is both.
        if (Parcelable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedCreditCard::class.java)) {
            result.putParcelable("cardDetails", this.cardDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedCreditCard::class.java)) {
            result.putSerializable("cardDetails", this.cardDetails as Serializable)
        } else {
            throw UnsupportedOperationException(SelectablePaymentMethod.SavedCreditCard::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // If FlowType is an enum and not Parcelable, it takes the Serializable branch, because
        // every enum class is Serializable.
        if (Parcelable::class.java.isAssignableFrom(FlowType::class.java)) {
            result.putParcelable("flowType", this.flowType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowType::class.java)) {
            result.putSerializable("flowType", this.flowType as Serializable)
        } else {
            throw UnsupportedOperationException(FlowType::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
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
        if (Parcelable::class.java.isAssignableFrom(FlowType::class.java)) {
            result.set("flowType", this.flowType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowType::class.java)) {
            result.set("flowType", this.flowType as Serializable)
        } else {
            throw UnsupportedOperationException(FlowType::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditCardPaymentMethodBottomSheetDialogArgs {
            val __cardDetails: SelectablePaymentMethod.SavedCreditCard?
            val __flowType: FlowType?
            bundle.setClassLoader(EditCardPaymentMethodBottomSheetDialogArgs::class.java.getClassLoader())
            // cardDetails is checked before flowType, so when both are absent the error names
            // cardDetails.
            if (bundle.containsKey("cardDetails")) {
                if (Parcelable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedCreditCard::class.java) || Serializable::class.java.isAssignableFrom(
                        SelectablePaymentMethod.SavedCreditCard::class.java
                    )
                ) {
                    // A stored value of another type throws ClassCastException here, ahead of the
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
            if (bundle.containsKey("flowType")) {
                if (Parcelable::class.java.isAssignableFrom(FlowType::class.java) || Serializable::class.java.isAssignableFrom(
                        FlowType::class.java
                    )
                ) {
                    // A present key holding null fails below with a message distinct from the
                    // missing-key case.
                    __flowType = bundle.get("flowType") as FlowType?
                    if (__flowType == null) {
                        throw IllegalArgumentException("Argument \"flowType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(FlowType::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flowType\" is missing and does not have an android:defaultValue")
            }
            // Reached only when both values were found and are non-null, as the constructor's
            // non-null parameters require.
            return EditCardPaymentMethodBottomSheetDialogArgs(__cardDetails, __flowType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditCardPaymentMethodBottomSheetDialogArgs {
            val __cardDetails: SelectablePaymentMethod.SavedCreditCard?
            val __flowType: FlowType?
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
            if (savedStateHandle.contains("flowType")) {
                if (Parcelable::class.java.isAssignableFrom(FlowType::class.java) || Serializable::class.java.isAssignableFrom(
                        FlowType::class.java
                    )
                ) {
                    __flowType = savedStateHandle.get("flowType") as FlowType?
                    if (__flowType == null) {
                        throw IllegalArgumentException("Argument \"flowType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(FlowType::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flowType\" is missing and does not have an android:defaultValue")
            }
            return EditCardPaymentMethodBottomSheetDialogArgs(__cardDetails, __flowType)
        }
    }
}
