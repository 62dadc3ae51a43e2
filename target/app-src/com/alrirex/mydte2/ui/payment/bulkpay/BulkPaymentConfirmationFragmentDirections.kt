package com.alrirex.mydte2.ui.payment.bulkpay

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R

/**
 * There are two exits from confirmation, to the landing screen or to account selection. Neither
 * one carries arguments.
 */
class BulkPaymentConfirmationFragmentDirections private constructor() {
    companion object {
        fun actionBulkConfirmationFragmentToBulkLandingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_bulkConfirmationFragment_to_bulkLandingFragment)

        fun actionBulkConfirmationFragmentToBulkSelectAccountFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_bulkConfirmationFragment_to_bulkSelectAccountFragment)
    }
}
