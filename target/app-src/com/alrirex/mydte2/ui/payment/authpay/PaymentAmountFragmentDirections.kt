package com.alrirex.mydte2.ui.payment.authpay

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R

class PaymentAmountFragmentDirections private constructor() {
  public companion object {
    /**
     * Carries no arguments, so the destination receives an empty argument bundle.
     */
    public fun actionAuthPaymentAmountFragmentToAuthPaymentMethodFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_authPaymentAmountFragment_to_authPaymentMethodFragment)
  }
}
