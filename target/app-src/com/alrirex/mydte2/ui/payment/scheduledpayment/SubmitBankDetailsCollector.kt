package com.alrirex.mydte2.ui.payment.scheduledpayment

import com.alrirex.mydte2.ui.paymentshared.SubmitBankDetailsEvent

import kotlinx.coroutines.flow.FlowCollector

internal class SubmitBankDetailsCollector(
    private val dialog: ScheduledPaymentAddPaymentMethodDialog
): FlowCollector<SubmitBankDetailsEvent> {

    /**
     * The next event is not delivered until this handler returns on the collecting coroutine.
     */
    override suspend fun emit(value: SubmitBankDetailsEvent) {
        dialog.handleSubmitBankAccountEvents(value)
    }
}
