package com.alrirex.mydte2.ui.payment.guestpay

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R

class GuestAccountPaymentMethodFragmentDirections private constructor() {

    companion object {
        /**
         * Moves from payment method to review. The action carries no arguments.
         */
        fun actionPaymentMethodFragmentToReviewPaymentFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_paymentMethodFragment_to_reviewPaymentFragment)
    }
}
