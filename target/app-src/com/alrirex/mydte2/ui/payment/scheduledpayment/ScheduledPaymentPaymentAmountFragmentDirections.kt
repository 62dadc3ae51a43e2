package com.alrirex.mydte2.ui.payment.scheduledpayment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.alrirex.mydte2.R

class ScheduledPaymentPaymentAmountFragmentDirections private constructor() {
  companion object {
    /**
     * This action carries no arguments, so the destination gets an empty argument bundle from it.
     */
    public fun actionScheduledPaymentPaymentAmountFragmentToScheduledPaymentPaymentMethodFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_scheduledPaymentPaymentAmountFragment_to_scheduledPaymentPaymentMethodFragment)
  }
}
