package com.alrirex.mydte2.ui.payment.guestpay

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R

class AccountLookupFragmentDirections private constructor() {

    companion object {
        /**
         * Moves from account lookup to the payment amount step. The action carries no arguments.
         */
        fun actionAccountLookupFragmentToPaymentAmountFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountLookupFragment_to_paymentAmountFragment)
    }
}
