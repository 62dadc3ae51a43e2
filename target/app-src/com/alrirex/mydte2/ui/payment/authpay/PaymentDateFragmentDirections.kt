package com.alrirex.mydte2.ui.payment.authpay

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.alrirex.mydte2.R

/**
 * From the date screen, navigation goes either to single-payment review or to split-payment
 * review.
 */
class PaymentDateFragmentDirections private constructor() {
  companion object {
    fun actionAuthPaymentDateFragmentToAuthReviewPaymentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_authPaymentDateFragment_to_authReviewPaymentFragment)

    fun actionAuthPaymentDateFragmentToSplitPayReviewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_authPaymentDateFragment_to_splitPayReviewFragment)
  }
}
