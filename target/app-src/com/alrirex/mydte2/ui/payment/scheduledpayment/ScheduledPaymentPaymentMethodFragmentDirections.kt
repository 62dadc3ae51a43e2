package com.alrirex.mydte2.ui.payment.scheduledpayment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import java.io.Serializable

/**
 * The private constructor means directions are built only through the companion factories.
 */
class ScheduledPaymentPaymentMethodFragmentDirections private constructor() {
  /**
   * As a data class, two directions holding equal card details compare equal.
   */
  private data class ActionScheduledPaymentPaymentMethodFragmentToEditCardPaymentMethodDialog(
    val cardDetails: SelectablePaymentMethod.SavedCreditCard
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_scheduledPaymentPaymentMethodFragment_to_editCardPaymentMethodDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check looks at the declared class, not the instance. Parcelable is tried first and
        // Serializable second. A class with neither throws only when arguments is read, not when
        // the direction is created.
        if (Parcelable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedCreditCard::class.java)) {
          // The key "cardDetails" must match the argument name the dialog reads back.
          result.putParcelable("cardDetails", this.cardDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedCreditCard::class.java)) {
          result.putSerializable("cardDetails", this.cardDetails as Serializable)
        } else {
          throw UnsupportedOperationException(SelectablePaymentMethod.SavedCreditCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionScheduledPaymentPaymentMethodFragmentToEditBankPaymentMethodDialog(
    val bankDetails: SelectablePaymentMethod.SavedBank
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_scheduledPaymentPaymentMethodFragment_to_editBankPaymentMethodDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedBank::class.java)) {
          // The key "bankDetails" must match the argument name the dialog reads back, and the same
          // Parcelable-then-Serializable order applies.
          result.putParcelable("bankDetails", this.bankDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedBank::class.java)) {
          result.putSerializable("bankDetails", this.bankDetails as Serializable)
        } else {
          throw UnsupportedOperationException(SelectablePaymentMethod.SavedBank::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionScheduledPaymentPaymentMethodFragmentToScheduledPaymentPaymentDateFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_scheduledPaymentPaymentMethodFragment_to_scheduledPaymentPaymentDateFragment)

    fun actionScheduledPaymentPaymentMethodFragmentToEditCardPaymentMethodDialog(cardDetails:
        SelectablePaymentMethod.SavedCreditCard): NavDirections =
        ActionScheduledPaymentPaymentMethodFragmentToEditCardPaymentMethodDialog(cardDetails)

    fun actionScheduledPaymentPaymentMethodFragmentToEditBankPaymentMethodDialog(bankDetails:
        SelectablePaymentMethod.SavedBank): NavDirections =
        ActionScheduledPaymentPaymentMethodFragmentToEditBankPaymentMethodDialog(bankDetails)

    fun actionScheduledPaymentPaymentMethodFragmentToScheduledPaymentAddPaymentMethodDialog():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_scheduledPaymentPaymentMethodFragment_to_scheduledPaymentAddPaymentMethodDialog)
  }
}
