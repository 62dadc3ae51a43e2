package com.alrirex.mydte2.ui.payment.bulkpay

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.alrirex.mydte2.R

/**
 * The private constructor leaves the argument-free factory below as the only entry.
 */
class BulkPaymentDateFragmentDirections private constructor() {
  companion object {
    fun actionBulkDateFragmentToBulkReviewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bulkDateFragment_to_bulkReviewFragment)
  }
}
