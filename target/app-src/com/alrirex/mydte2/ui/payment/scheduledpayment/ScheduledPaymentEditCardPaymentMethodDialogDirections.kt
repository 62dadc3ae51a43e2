package com.alrirex.mydte2.ui.payment.scheduledpayment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.alrirex.mydte2.R

class ScheduledPaymentEditCardPaymentMethodDialogDirections private constructor() {
  companion object {
    /**
     * This action carries no arguments, so the destination gets an empty argument bundle from it.
     */
    public fun actionEditCardPaymentMethodDialogToScheduledPaymentPaymentMethodFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_editCardPaymentMethodDialog_to_scheduledPaymentPaymentMethodFragment)
  }
}
