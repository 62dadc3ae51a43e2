package com.alrirex.mydte2.ui.payment.authpay

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import com.alrirex.mydte2.ui.paymentshared.FlowType
import java.io.Serializable

/**
 * Only the companion factories build these directions; the private constructor keeps the class
 * from being instantiated.
 */
class PaymentMethodFragmentDirections private constructor() {
    companion object {
        /**
         * This action passes only its id, so the date screen gets an empty argument bundle.
         */
        fun actionAuthPaymentMethodFragmentToPaymentDateFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_authPaymentMethodFragment_to_paymentDateFragment)

        fun actionAuthPaymentMethodFragmentToAddPaymentMethodBottomSheetDialog(
                flowType: FlowType): NavDirections =
                ActionAuthPaymentMethodFragmentToAddPaymentMethodBottomSheetDialog(flowType)

        fun actionAuthPaymentMethodFragmentToEditCardPaymentMethodBottomSheetDialog(
                cardDetails: SelectablePaymentMethod.SavedCreditCard, flowType: FlowType):
                NavDirections =
                ActionAuthPaymentMethodFragmentToEditCardPaymentMethodBottomSheetDialog(cardDetails,
                        flowType)

        fun actionAuthPaymentMethodFragmentToEditBankPaymentMethodBottomSheetDialog(
                bankDetails: SelectablePaymentMethod.SavedBank, flowType: FlowType):
                NavDirections =
                ActionAuthPaymentMethodFragmentToEditBankPaymentMethodBottomSheetDialog(bankDetails,
                        flowType)
    }

    /**
     * Being a data class, two instances with equal flowType compare equal and hash alike.
     */
    private data class ActionAuthPaymentMethodFragmentToAddPaymentMethodBottomSheetDialog(
        val flowType: FlowType
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_authPaymentMethodFragment_to_addPaymentMethodBottomSheetDialog

        /**
         * Each read of arguments builds a new Bundle, so any serialization error surfaces here and
         * not when the directions object is created.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable. An enum FlowType takes the
                // Serializable branch, because every Kotlin enum extends java.lang.Enum. The key
                // "flowType" must match the name the destination reads.
                if (Parcelable::class.java.isAssignableFrom(FlowType::class.java)) {
                    result.putParcelable("flowType", this.flowType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FlowType::class.java)) {
                    result.putSerializable("flowType", this.flowType as Serializable)
                } else {
                    // This is reached only if FlowType is neither Parcelable nor Serializable. It
                    // then fails at navigation time, not at compile time.
                    throw UnsupportedOperationException(FlowType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionAuthPaymentMethodFragmentToEditCardPaymentMethodBottomSheetDialog(
        val cardDetails: SelectablePaymentMethod.SavedCreditCard,
        val flowType: FlowType
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_authPaymentMethodFragment_to_editCardPaymentMethodBottomSheetDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // cardDetails is written before flowType. If this check throws, flowType is never
                // added.
                if (Parcelable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedCreditCard::class.java)) {
                    // The key "cardDetails" must match the argument name the edit-card destination
                    // reads.
                    result.putParcelable("cardDetails", this.cardDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedCreditCard::class.java)) {
                    result.putSerializable("cardDetails", this.cardDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(SelectablePaymentMethod.SavedCreditCard::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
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
    }

    private data class ActionAuthPaymentMethodFragmentToEditBankPaymentMethodBottomSheetDialog(
        val bankDetails: SelectablePaymentMethod.SavedBank,
        val flowType: FlowType
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_authPaymentMethodFragment_to_editBankPaymentMethodBottomSheetDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The same order applies here: bankDetails is written first under the key
                // "bankDetails", then flowType.
                if (Parcelable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedBank::class.java)) {
                    result.putParcelable("bankDetails", this.bankDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedBank::class.java)) {
                    result.putSerializable("bankDetails", this.bankDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(SelectablePaymentMethod.SavedBank::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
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
    }
}
