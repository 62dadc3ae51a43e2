package com.alrirex.mydte2.ui.account.paymentprogram.autopay

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alrirex.mydte2.PaymentProgramFlowDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.ui.frontenddatamodels.PaymentProgramConfirmationData
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import java.io.Serializable

/**
 * Only the static factories below create these directions.
 */
class AutoPayEnrollmentFragmentDirections private constructor() {
    companion object {
        /**
         * Delegates to the flow-level global action so every screen uses the same action id.
         */
        fun actionGlobalPaymentProgramFragment(): NavDirections = PaymentProgramFlowDirections.actionGlobalPaymentProgramFragment()

        fun actionAutoPayEnrollmentFragmentToEnrollAndUnenrollConfirmationFragment(confirmationData: PaymentProgramConfirmationData): NavDirections =
                ActionAutoPayEnrollmentFragmentToEnrollAndUnenrollConfirmationFragment(confirmationData)

        fun actionEnrollmentFragmentToEditCardPaymentMethodBottomSheetDialog(cardDetails:
                SelectablePaymentMethod.SavedCreditCard, accountNumber: String):
                NavDirections = ActionEnrollmentFragmentToEditCardPaymentMethodBottomSheetDialog(cardDetails = cardDetails, accountNumber
                = accountNumber)

        fun actionEnrollmentFragmentToEditBankPaymentMethodBottomSheetDialog(bankDetails: SelectablePaymentMethod.SavedBank,
                accountNumber: String): NavDirections = ActionEnrollmentFragmentToEditBankPaymentMethodBottomSheetDialog(bankDetails = bankDetails,
                accountNumber = accountNumber)

        fun actionAutoPayEnrollmentFragmentToAddAutoPayPaymentMethodBottomSheetDialog(accountNumber: String): NavDirections =
                ActionAutoPayEnrollmentFragmentToAddAutoPayPaymentMethodBottomSheetDialog(accountNumber = accountNumber)
    }

    /**
     * Data class, so two directions with equal confirmation data compare equal.
     */
    private data class ActionAutoPayEnrollmentFragmentToEnrollAndUnenrollConfirmationFragment(
        val confirmationData: PaymentProgramConfirmationData
    ) : NavDirections {
        /**
         * Must match the action id in the navigation graph, or navigating with this object fails.
         */
        override val actionId: Int = R.id.action_autoPayEnrollmentFragment_to_enrollAndUnenrollConfirmationFragment

        /**
         * A new Bundle is built on every read of this property.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a type that implements both interfaces is stored
                // as Parcelable and the receiver must read it that way.
                if (Parcelable::class.java.isAssignableFrom(PaymentProgramConfirmationData::class.java)) {
                    result.putParcelable("confirmationData", this.confirmationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentProgramConfirmationData::class.java)) {
                    result.putSerializable("confirmationData", this.confirmationData as Serializable)
                } else {
                    // This throws when the arguments are read, not when the direction is built.
                    throw UnsupportedOperationException(PaymentProgramConfirmationData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionEnrollmentFragmentToEditCardPaymentMethodBottomSheetDialog(
        val cardDetails: SelectablePaymentMethod.SavedCreditCard,
        val accountNumber: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_enrollmentFragment_to_editCardPaymentMethodBottomSheetDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedCreditCard::class.java)) {
                    result.putParcelable("cardDetails", this.cardDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedCreditCard::class.java)) {
                    result.putSerializable("cardDetails", this.cardDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(SelectablePaymentMethod.SavedCreditCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The "accountNumber" key must match the name the destination reads. The same
                // applies to the card and bank keys.
                result.putString("accountNumber", this.accountNumber)
                return result
            }
    }

    private data class ActionEnrollmentFragmentToEditBankPaymentMethodBottomSheetDialog(
        val bankDetails: SelectablePaymentMethod.SavedBank,
        val accountNumber: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_enrollmentFragment_to_editBankPaymentMethodBottomSheetDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedBank::class.java)) {
                    result.putParcelable("bankDetails", this.bankDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedBank::class.java)) {
                    result.putSerializable("bankDetails", this.bankDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(SelectablePaymentMethod.SavedBank::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The account number travels with the bank details so the dialog can act on the
                // right account.
                result.putString("accountNumber", this.accountNumber)
                return result
            }
    }

    private data class ActionAutoPayEnrollmentFragmentToAddAutoPayPaymentMethodBottomSheetDialog(
        val accountNumber: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_autoPayEnrollmentFragment_to_addAutoPayPaymentMethodBottomSheetDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This is the only argument, so the dialog gets no payment method and starts
                // empty.
                result.putString("accountNumber", this.accountNumber)
                return result
            }
    }
}
