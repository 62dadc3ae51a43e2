package com.alrirex.mydte2.ui.payment.guestpay

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R

class GuestAccountPaymentConfirmationFragmentDirections private constructor() {

    companion object {
        /**
         * Leaves confirmation for the guest pay flow's origin destination.
         */
        fun actionGuestPaymentConfirmationFragmentToGuestPayFlowOrigin(): NavDirections =
            ActionOnlyNavDirections(R.id.action_guestPaymentConfirmationFragment_to_guestPayFlow_origin)

        /**
         * Leaves confirmation and starts the guest pay flow again.
         */
        fun actionGuestPaymentConfirmationFragmentToFreshGuestPayFlow(): NavDirections =
            ActionOnlyNavDirections(R.id.action_guestPaymentConfirmationFragment_to_fresh_guestPayFlow)
    }
}
