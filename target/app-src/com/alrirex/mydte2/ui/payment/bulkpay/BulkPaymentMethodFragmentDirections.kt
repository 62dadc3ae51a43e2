package com.alrirex.mydte2.ui.payment.bulkpay

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import java.io.Serializable

/**
 * Holds only factory functions. The private constructor keeps it from being instantiated, and
 * callers get plain NavDirections.
 */
class BulkPaymentMethodFragmentDirections private constructor() {
    /**
     * Private, so callers only see NavDirections. As a data class, two actions built from equal
     * cards compare equal.
     */
    private data class ActionBulkPaymentMethodFragmentToBulkEditCardBottomSheetDialog(
        val cardDetails: `SelectablePaymentMethod`.SavedCreditCard
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_bulkPaymentMethodFragment_to_bulkEditCardBottomSheetDialog

        /**
         * The compiler cannot check these casts. The isAssignableFrom branch runs before each cast
         * and ensures the interface first.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This check runs every time arguments is read. A card type that implements
                // neither interface fails here, not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedCreditCard::class.java)) {
                    // The "cardDetails" key must match the argument name the edit-card destination
                    // reads.
                    result.putParcelable("cardDetails", this.cardDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedCreditCard::class.java)) {
                    result.putSerializable("cardDetails", this.cardDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(SelectablePaymentMethod.SavedCreditCard::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionBulkPaymentMethodFragmentToBulkEditBankBottomSheetDialog(
        val bankDetails: `SelectablePaymentMethod`.SavedBank
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_bulkPaymentMethodFragment_to_bulkEditBankBottomSheetDialog

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Same rules as the card action. The "bankDetails" key must match the
                // destination's argument name, and a type with neither interface throws on read.
                if (Parcelable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedBank::class.java)) {
                    result.putParcelable("bankDetails", this.bankDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedBank::class.java)) {
                    result.putSerializable("bankDetails", this.bankDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(SelectablePaymentMethod.SavedBank::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Takes no arguments, so the destination receives an empty bundle.
         */
        public fun actionBulkPaymentMethodFragmentToBulkPaymentDateFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_bulkPaymentMethodFragment_to_bulkPaymentDateFragment)

        public fun actionBulkPaymentMethodFragmentToBulkAddPaymentMethodDialog(): NavDirections =
                ActionOnlyNavDirections(R.id.action_bulkPaymentMethodFragment_to_bulkAddPaymentMethodDialog)

        public
                fun actionBulkPaymentMethodFragmentToBulkEditCardBottomSheetDialog(cardDetails:
                `SelectablePaymentMethod`.SavedCreditCard): NavDirections =
                ActionBulkPaymentMethodFragmentToBulkEditCardBottomSheetDialog(cardDetails)

        public fun actionBulkPaymentMethodFragmentToBulkEditBankBottomSheetDialog(bankDetails:
                `SelectablePaymentMethod`.SavedBank): NavDirections =
                ActionBulkPaymentMethodFragmentToBulkEditBankBottomSheetDialog(bankDetails)
    }
}
