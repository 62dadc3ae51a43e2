package com.alrirex.mydte2.ui.payment.authpay

import com.alrirex.mydte2.ui.paymentshared.SubmitBankDetailsEvent

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards every bank submit event to the fragment's handler, in emission order.
 */
internal class SubmitBankDetailsCollector(private val fragment: AddPaymentMethodFragment) :
    FlowCollector<SubmitBankDetailsEvent> {
    override suspend fun emit(value: SubmitBankDetailsEvent) {
        fragment.handleSubmitBankAccountEvents(value)
    }
}
