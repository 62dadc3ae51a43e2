package com.alrirex.mydte2.ui.payment.scheduledpayment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R

class ScheduledPaymentPaymentDateFragmentDirections private constructor() {
  companion object {
    /**
     * This action carries no arguments, so the bundle it supplies is empty.
     */
    fun actionScheduledPaymentPaymentDateFragmentToScheduledPaymentReviewPaymentFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_scheduledPaymentPaymentDateFragment_to_scheduledPaymentReviewPaymentFragment)
  }
}
