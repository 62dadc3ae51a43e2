package com.alrirex.mydte2.ui.payment.authpay.splitpay

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.alrirex.mydte2.R

class SplitPayConfirmationFragmentDirections private constructor() {
  public companion object {
    public
        /**
         * Action-only direction with no arguments, leading to the payment program flow.
         */
        fun actionSplitPayConfirmationToPaymentProgramFlow(): NavDirections = ActionOnlyNavDirections(R.id.action_splitPayConfirmation_to_payment_program_flow)
  }
}
