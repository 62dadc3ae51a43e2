package com.alrirex.mydte2.ui.payment.scheduledpayment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.alrirex.mydte2.R

/**
 * Holds the navigation actions. The private constructor keeps it from being instantiated, and the
 * action carries no arguments.
 */
class ScheduledPaymentsFragmentDirections private constructor() {
    companion object {
        fun actionScheduledPaymentFragmentToEditPaymentAmountFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_scheduledPaymentFragment_to_editPaymentAmountFragment)
    }
}
