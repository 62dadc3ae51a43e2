package com.alrirex.mydte2.ui.payment.authpay

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import java.io.Serializable

/**
 * Not instantiable; every action comes from the companion functions, each returning a
 * NavDirections for one navigation action.
 */
class ManagePaymentMethodFragmentDirections private constructor() {
  private data class ActionManagePaymentMethodFragmentToEditCardDetailFragment(
    public val cardDetails: SelectablePaymentMethod.SavedCreditCard
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_managePaymentMethodFragment_to_editCardDetailFragment

    public override val arguments: Bundle
      /**
       * The casts below only run after isAssignableFrom has confirmed the type at runtime, so the
       * compiler warning does not apply.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is tried first, so a type implementing both interfaces is stored with
        // putParcelable. The "cardDetails" key must match the argument name the destination reads.
        if (Parcelable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedCreditCard::class.java)) {
          result.putParcelable("cardDetails", this.cardDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedCreditCard::class.java)) {
          result.putSerializable("cardDetails", this.cardDetails as Serializable)
        } else {
          // Thrown when arguments is read, not when the action is created.
          throw UnsupportedOperationException(SelectablePaymentMethod.SavedCreditCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionManagePaymentMethodFragmentToEditBankAccountFragment(
    public val bankDetails: SelectablePaymentMethod.SavedBank
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_managePaymentMethodFragment_to_editBankAccountFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedBank::class.java)) {
          // The "bankDetails" key must match the destination's argument name; the same
          // Parcelable-first order applies.
          result.putParcelable("bankDetails", this.bankDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedBank::class.java)) {
          result.putSerializable("bankDetails", this.bankDetails as Serializable)
        } else {
          throw UnsupportedOperationException(SelectablePaymentMethod.SavedBank::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionManagePaymentMethodFragmentToAddPaymentMethodFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_managePaymentMethodFragment_to_addPaymentMethodFragment)

    public fun actionManagePaymentMethodFragmentToEditCardDetailFragment(cardDetails: SelectablePaymentMethod.SavedCreditCard): NavDirections =
        ActionManagePaymentMethodFragmentToEditCardDetailFragment(cardDetails)

    public fun actionManagePaymentMethodFragmentToEditBankAccountFragment(bankDetails: SelectablePaymentMethod.SavedBank): NavDirections =
        ActionManagePaymentMethodFragmentToEditBankAccountFragment(bankDetails)
  }
}
