package com.alrirex.mydte2.ui.account.paymentprogram.autopay

import android.`annotation`.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.alrirex.mydte2.PaymentProgramFlowDirections
import com.alrirex.mydte2.R

/**
 * Private constructor: callers get directions only through the companion factory functions.
 */
class EditCardAutoPayPaymentMethodBottomSheetDialogDirections private constructor() {
  private data class ActionEditCardPaymentMethodBottomSheetDialogToEnrollmentFragment(
    public val accountNumber: String,
    public val isUpdateFlow: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_editCardPaymentMethodBottomSheetDialog_to_EnrollmentFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // These keys must match the destination's argument names; each read of arguments builds a
        // new Bundle.
        result.putString("accountNumber", this.accountNumber)
        result.putBoolean("isUpdateFlow", this.isUpdateFlow)
        return result
      }
  }

  public companion object {
    public
        fun
        actionEditCardPaymentMethodBottomSheetDialogToEnrollmentFragment(accountNumber: String,
        isUpdateFlow: Boolean = false): NavDirections =
        ActionEditCardPaymentMethodBottomSheetDialogToEnrollmentFragment(accountNumber,
        isUpdateFlow)

    /**
     * Delegates to PaymentProgramFlowDirections so this dialog can reach the same global
     * destination.
     */
    public fun actionGlobalPaymentProgramFragment(): NavDirections =
        PaymentProgramFlowDirections.actionGlobalPaymentProgramFragment()
  }
}
