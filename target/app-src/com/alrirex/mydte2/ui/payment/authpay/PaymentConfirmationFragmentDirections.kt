package com.alrirex.mydte2.ui.payment.authpay

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.alrirex.mydte2.R

/**
 * Not instantiable; the companion factories return argument-free actions bound to navigation
 * action ids.
 */
class PaymentConfirmationFragmentDirections private constructor() {
  companion object {
    fun actionAuthConfirmationFragmentToAuthLandingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_authConfirmationFragment_to_authLandingFragment)

    fun actionAuthPaymentConfirmationToPaymentProgramFlow(): NavDirections =
        ActionOnlyNavDirections(R.id.action_authPaymentConfirmation_to_payment_program_flow)
  }
}
