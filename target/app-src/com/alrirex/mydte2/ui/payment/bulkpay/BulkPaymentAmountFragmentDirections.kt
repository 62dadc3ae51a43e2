package com.alrirex.mydte2.ui.payment.bulkpay

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R

/**
 * The move to the method screen passes no amount. The action holds only its ID.
 */
class BulkPaymentAmountFragmentDirections private constructor() {
    companion object {
        fun actionBulkPaymentAmountFragmentToBulkPaymentMethodFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_bulkPaymentAmountFragment_to_bulkPaymentMethodFragment)
    }
}
