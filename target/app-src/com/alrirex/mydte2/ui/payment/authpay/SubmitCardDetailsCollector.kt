package com.alrirex.mydte2.ui.payment.authpay

import com.alrirex.mydte2.ui.paymentshared.SubmitCardDetailsEvent

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards every card submit event to the fragment's handler, in emission order.
 */
internal class SubmitCardDetailsCollector(private val fragment: AddPaymentMethodFragment) :
    FlowCollector<SubmitCardDetailsEvent> {
    override suspend fun emit(value: SubmitCardDetailsEvent) {
        fragment.handleSubmitCreditCardEvents(value)
    }
}
