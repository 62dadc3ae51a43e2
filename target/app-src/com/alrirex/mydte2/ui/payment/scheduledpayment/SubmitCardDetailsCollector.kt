package com.alrirex.mydte2.ui.payment.scheduledpayment

import com.alrirex.mydte2.ui.paymentshared.SubmitCardDetailsEvent

import kotlinx.coroutines.flow.FlowCollector

internal class SubmitCardDetailsCollector(
    private val dialog: ScheduledPaymentAddPaymentMethodDialog
): FlowCollector<SubmitCardDetailsEvent> {

    /**
     * The next event is not delivered until this handler returns on the collecting coroutine.
     */
    override suspend fun emit(value: SubmitCardDetailsEvent) {
        dialog.handleSubmitCreditCardEvents(value)
    }
}
