package com.alrirex.mydte2.ui.payment.authpay.splitpay

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.alrirex.mydte2.R

/**
 * Only the companion factories are used, never an instance. Apart from confirmation, these actions
 * go back from review to the amount, method or date step, with no arguments.
 */
class SplitPayReviewFragmentDirections private constructor() {
  public companion object {
    public
        fun actionSplitPayReviewFragmentToSplitPayConfirmationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splitPayReviewFragment_to_splitPayConfirmationFragment)

    public
        fun actionSplitPayReviewFragmentToAuthPaymentAmountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splitPayReviewFragment_to_authPaymentAmountFragment)

    public
        fun actionSplitPayReviewFragmentToAuthPaymentMethodFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splitPayReviewFragment_to_authPaymentMethodFragment)

    public
        fun actionSplitPayReviewFragmentToAuthPaymentDateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splitPayReviewFragment_to_authPaymentDateFragment)
  }
}
