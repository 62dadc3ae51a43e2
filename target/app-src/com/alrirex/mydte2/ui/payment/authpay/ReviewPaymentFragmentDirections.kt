package com.alrirex.mydte2.ui.payment.authpay

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R

/**
 * None of these actions takes arguments. Each gives its destination an empty Bundle, so those
 * screens must get their state some other way.
 */
class ReviewPaymentFragmentDirections private constructor() {
    companion object {
        fun actionAuthReviewPaymentFragmentToAuthPaymentConfirmationFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_authReviewPaymentFragment_to_authPaymentConfirmationFragment)

        fun actionAuthReviewPaymentFragmentToAuthPaymentAmountFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_authReviewPaymentFragment_to_authPaymentAmountFragment)

        fun actionAuthReviewPaymentFragmentToAuthPaymentMethodFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_authReviewPaymentFragment_to_authPaymentMethodFragment)

        fun actionAuthReviewPaymentFragmentToAuthPaymentDateFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_authReviewPaymentFragment_to_authPaymentDateFragment)
    }
}
