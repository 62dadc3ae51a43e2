package com.alrirex.mydte2.ui.account.paymentprogram.ebill

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alrirex.mydte2.PaymentProgramFlowDirections
import com.alrirex.mydte2.R

/**
 * The private constructor means callers use only the companion factories.
 */
class EbillTermsAndConditionsFragmentDirections private constructor() {
  companion object {
    fun actionEbillTermsAndConditionsFragmentToEbillEnrollmentFragment(accountNumber: String):
        NavDirections {
      return ActionEbillTermsAndConditionsFragmentToEbillEnrollmentFragment(accountNumber)
    }

    /**
     * This delegates to the flow-wide global action, so every screen in the flow shares one
     * destination.
     */
    fun actionGlobalPaymentProgramFragment(): NavDirections =
        PaymentProgramFlowDirections.actionGlobalPaymentProgramFragment()
  }

  private data class ActionEbillTermsAndConditionsFragmentToEbillEnrollmentFragment(
    val accountNumber: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_ebillTermsAndConditionsFragment_to_ebillEnrollmentFragment

    /**
     * A new Bundle is built on each read. Its key matches the one read by
     * EbillTermsAndConditionsFragmentArgs.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("accountNumber", this.accountNumber)
        return result
      }
  }
}
