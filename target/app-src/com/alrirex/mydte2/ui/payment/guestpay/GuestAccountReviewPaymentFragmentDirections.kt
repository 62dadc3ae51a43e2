package com.alrirex.mydte2.ui.payment.guestpay

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R

class GuestAccountReviewPaymentFragmentDirections private constructor() {

    companion object {
        /**
         * Moves from review to confirmation, the only forward action here.
         */
        fun actionReviewPaymentFragmentToGuestPaymentConfirmationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_reviewPaymentFragment_to_guestPaymentConfirmationFragment)

        /**
         * Goes back from review to payment method.
         */
        fun actionReviewPaymentFragmentToPaymentMethodFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_reviewPaymentFragment_to_paymentMethodFragment)

        /**
         * Goes back from review to payment amount.
         */
        fun actionReviewPaymentFragmentToPaymentAmountFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_reviewPaymentFragment_to_paymentAmountFragment)
    }
}
