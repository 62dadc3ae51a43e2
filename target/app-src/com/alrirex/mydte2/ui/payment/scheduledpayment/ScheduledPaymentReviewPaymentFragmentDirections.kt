package com.alrirex.mydte2.ui.payment.scheduledpayment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R

/**
 * Every exit from review carries no arguments. Going back to amount, method or date passes an
 * empty bundle.
 */
class ScheduledPaymentReviewPaymentFragmentDirections private constructor() {
  companion object {
    fun actionScheduledPaymentReviewPaymentFragmentToScheduledPaymentPaymentConfirmationFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_scheduledPaymentReviewPaymentFragment_to_scheduledPaymentPaymentConfirmationFragment)

    fun actionScheduledPaymentReviewPaymentFragmentToScheduledPaymentPaymentAmountFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_scheduledPaymentReviewPaymentFragment_to_scheduledPaymentPaymentAmountFragment)

    fun actionScheduledPaymentReviewPaymentFragmentToScheduledPaymentPaymentMethodFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_scheduledPaymentReviewPaymentFragment_to_scheduledPaymentPaymentMethodFragment)

    fun actionScheduledPaymentReviewPaymentFragmentToScheduledPaymentPaymentDateFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_scheduledPaymentReviewPaymentFragment_to_scheduledPaymentPaymentDateFragment)
  }
}
