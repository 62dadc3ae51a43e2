package com.alrirex.mydte2.ui.payment.scheduledpayment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.alrirex.mydte2.R

class ScheduledPaymentAddPaymentMethodDialogDirections private constructor() {
  companion object {
    /**
     * This action carries no arguments, so the destination gets an empty argument bundle from it.
     */
    public fun actionScheduledPaymentAddPaymentMethodDialogToScheduledPaymentPaymentMethod(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scheduledPaymentAddPaymentMethodDialog_to_scheduledPaymentPaymentMethod)
  }
}
