/*
 * Builds navigation actions away from the eBill unenrollment screen: one to the enroll and
 * unenroll confirmation screen carrying a PaymentProgramConfirmationData, and one delegating to
 * the payment program flow's global action. The private constructor blocks instantiation, so
 * callers use the companion factories, which return NavDirections.
 */
package com.alrirex.mydte2.ui.account.paymentprogram.ebill

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alrirex.mydte2.PaymentProgramFlowDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.ui.frontenddatamodels.PaymentProgramConfirmationData
import java.io.Serializable

class EbillUnenrollmentFragmentDirections private constructor() {
  private data class ActionEbillUnenrollmentFragmentToEnrollAndUnenrollConfirmationFragment(
    val confirmationData: PaymentProgramConfirmationData
  ) : NavDirections {
    override val actionId: Int = R.id.action_ebillUnenrollmentFragment_to_enrollAndUnenrollConfirmationFragment

    /**
     * The casts below run only after the matching isAssignableFrom check, so the warning is
     * suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // The type is checked at runtime, trying Parcelable first and then Serializable; any other
      // type throws when the arguments are read, not when the action is built.
      if (Parcelable::class.java.isAssignableFrom(PaymentProgramConfirmationData::class.java)) {
        result.putParcelable("confirmationData", this.confirmationData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PaymentProgramConfirmationData::class.java)) {
        result.putSerializable("confirmationData", this.confirmationData as Serializable)
      } else {
        throw UnsupportedOperationException(PaymentProgramConfirmationData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionEbillUnenrollmentFragmentToEnrollAndUnenrollConfirmationFragment(confirmationData:
        PaymentProgramConfirmationData): NavDirections =
        ActionEbillUnenrollmentFragmentToEnrollAndUnenrollConfirmationFragment(confirmationData)

    fun actionGlobalPaymentProgramFragment(): NavDirections =
        PaymentProgramFlowDirections.actionGlobalPaymentProgramFragment()
  }
}
