package com.alrirex.mydte2.ui.payment.bulkpay

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R

/**
 * Each exit from the review screen has its own factory. None take arguments, so each returns only
 * an action ID with an empty argument bundle.
 */
class BulkReviewPaymentFragmentDirections private constructor() {
    companion object {
        public fun actionBulkReviewFragmentToBulkConfirmationFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_bulkReviewFragment_to_bulkConfirmationFragment)

        public fun actionBulkReviewFragmentToBulkPaymentAmountFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_bulkReviewFragment_to_bulkPaymentAmountFragment)

        public fun actionBulkReviewFragmentToBulkDateFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_bulkReviewFragment_to_bulkDateFragment)

        public fun actionBulkReviewFragmentToBulkPaymentMethodFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_bulkReviewFragment_to_bulkPaymentMethodFragment)
    }
}
