package com.alrirex.mydte2.ui.payment.authpay

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R

/**
 * The private constructor means only the companion factory is used.
 */
class AddPaymentMethodBottomSheetDialogDirections private constructor() {
    companion object {
        /**
         * This action passes no arguments.
         */
        fun actionPaymentMethodBottomSheetDialogToPaymentMethodFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_paymentMethodBottomSheetDialog_to_paymentMethodFragment)
    }
}
