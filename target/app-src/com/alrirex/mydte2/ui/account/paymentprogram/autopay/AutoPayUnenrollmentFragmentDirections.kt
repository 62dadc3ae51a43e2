package com.alrirex.mydte2.ui.account.paymentprogram.autopay

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alrirex.mydte2.PaymentProgramFlowDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.ui.frontenddatamodels.PaymentProgramConfirmationData
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way to get these actions.
 */
class AutoPayUnenrollmentFragmentDirections private constructor() {
  private data class ActionAutoPayUnenrollmentFragmentToAutoPayEnrollmentFragment(
    val accountNumber: String,
    val isUpdateFlow: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_autoPayUnenrollmentFragment_to_autoPayEnrollmentFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("accountNumber", this.accountNumber)
        // isUpdateFlow is always written, and it is false unless the caller passes true.
        result.putBoolean("isUpdateFlow", this.isUpdateFlow)
        return result
      }
  }

  private data class ActionAutoPayUnenrollmentFragmentToEnrollAndUnenrollConfirmationFragment(
    val confirmationData: PaymentProgramConfirmationData
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_autoPayUnenrollmentFragment_to_enrollAndUnenrollConfirmationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable. The check runs on every read of arguments.
        if (Parcelable::class.java.isAssignableFrom(PaymentProgramConfirmationData::class.java)) {
          result.putParcelable("confirmationData", this.confirmationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentProgramConfirmationData::class.java)) {
          result.putSerializable("confirmationData", this.confirmationData as Serializable)
        } else {
          // If the type implements neither interface, it cannot be put in a Bundle, so reading
          // arguments throws.
          throw UnsupportedOperationException(PaymentProgramConfirmationData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionAutoPayUnenrollmentFragmentToEnrollAndUnenrollConfirmationFragment(confirmationData:
        PaymentProgramConfirmationData): NavDirections =
        ActionAutoPayUnenrollmentFragmentToEnrollAndUnenrollConfirmationFragment(confirmationData)

    fun actionAutoPayUnenrollmentFragmentToAutoPayEnrollmentFragment(accountNumber: String,
        isUpdateFlow: Boolean = false): NavDirections =
        ActionAutoPayUnenrollmentFragmentToAutoPayEnrollmentFragment(accountNumber, isUpdateFlow)

    /**
     * Delegates to the flow-wide global action, which takes no arguments.
     */
    fun actionGlobalPaymentProgramFragment(): NavDirections =
        PaymentProgramFlowDirections.actionGlobalPaymentProgramFragment()
  }
}
