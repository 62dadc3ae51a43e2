package com.alrirex.mydte2.ui.account.paymentprogram

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.PaymentProgramFlowDirections
import com.alrirex.mydte2.R

/**
 * The private constructor means only the companion factories are used and no instance is ever
 * created.
 */
class EnrollAndUnenrollConfirmationFragmentDirections private constructor() {
    companion object {
        /**
         * Carries no arguments, so the action id alone picks the destination.
         */
        fun actionEnrollAndUnenrollConfirmationFragmentToPaymentAmount(): NavDirections =
                ActionOnlyNavDirections(R.id.action_enrollAndUnenrollConfirmationFragment_to_payment_amount)

        /**
         * Hands off to the flow-level directions, so this screen offers the same global action.
         */
        fun actionGlobalPaymentProgramFragment(): NavDirections =
                PaymentProgramFlowDirections.actionGlobalPaymentProgramFragment()
    }
}
