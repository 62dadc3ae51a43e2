package com.alrirex.mydte2.ui.payment.guestpay

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R

class GuestAccountPaymentAmountFragmentDirections private constructor() {

    companion object {
        /**
         * Moves from payment amount to the payment method step. The action carries no arguments.
         */
        fun actionPaymentAmountFragmentToPaymentMethodFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_paymentAmountFragment_to_paymentMethodFragment)
    }
}
