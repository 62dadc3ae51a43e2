package com.alrirex.mydte2.ui.payment.scheduledpayment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.alrirex.mydte2.R

/**
 * The private constructor leaves only the companion, which builds an action with no arguments.
 */
class ScheduledPaymentPaymentConfirmationFragmentDirections private constructor() {
  companion object {
    fun actionScheduledPaymentConfirmationFragmentToAuthLandingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scheduledPaymentConfirmationFragment_to_authLandingFragment)
  }
}
