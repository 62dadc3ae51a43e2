package com.alrirex.mydte2.ui.account.paymentprogram.ebill

import android.`annotation`.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alrirex.mydte2.PaymentProgramFlowDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.ui.frontenddatamodels.PaymentProgramConfirmationData
import java.io.Serializable

class EbillEnrollmentFragmentDirections private constructor() {
  private data class ActionEbillEnrollmentFragmentToEbillConfirmationFragment(
    public val confirmationData: PaymentProgramConfirmationData,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_ebillEnrollmentFragment_to_ebillConfirmationFragment

    public override val arguments: Bundle
      /**
       * The getter builds a fresh Bundle on every read, so any failure below surfaces when
       * arguments is read, not when the action is created.
       */
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both Parcelable and Serializable is
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PaymentProgramConfirmationData::class.java)) {
          result.putParcelable("confirmationData", this.confirmationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentProgramConfirmationData::class.java)) {
          result.putSerializable("confirmationData", this.confirmationData as Serializable)
        } else {
          // Thrown only if PaymentProgramConfirmationData implements neither interface; the enum
          // case named in the message has no branch here.
          throw UnsupportedOperationException(PaymentProgramConfirmationData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionEbillEnrollmentFragmentToEbillTermsAndConditionsFragment(
    public val accountNumber: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_ebillEnrollmentFragment_to_ebillTermsAndConditionsFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The "accountNumber" key must match the argument name the terms-and-conditions
        // destination reads.
        result.putString("accountNumber", this.accountNumber)
        return result
      }
  }

  public companion object {
    public
        fun
        actionEbillEnrollmentFragmentToEbillConfirmationFragment(confirmationData:
        PaymentProgramConfirmationData): NavDirections =
        ActionEbillEnrollmentFragmentToEbillConfirmationFragment(confirmationData)

    public
        fun
        actionEbillEnrollmentFragmentToEbillTermsAndConditionsFragment(accountNumber: String):
        NavDirections =
        ActionEbillEnrollmentFragmentToEbillTermsAndConditionsFragment(accountNumber)

    public fun actionGlobalPaymentProgramFragment(): NavDirections =
        PaymentProgramFlowDirections.actionGlobalPaymentProgramFragment()
  }
}
