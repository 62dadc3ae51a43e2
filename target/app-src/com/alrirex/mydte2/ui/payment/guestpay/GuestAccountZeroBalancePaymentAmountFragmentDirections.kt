package com.alrirex.mydte2.ui.payment.guestpay

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.alrirex.mydte2.R

/**
 * Only the companion is used, and the private constructor prevents instances.
 */
class GuestAccountZeroBalancePaymentAmountFragmentDirections private constructor() {
  companion object {
    fun actionZeroBalancePaymentFragmentToPaymentMethodFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_zeroBalancePaymentFragment_to_paymentMethodFragment)
  }
}
