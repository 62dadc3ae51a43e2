package com.alrirex.mydte2.ui.payment.scheduledpayment

import com.alrirex.mydte2.ui.paymentshared.RemoveCardValidationErrorEvent

import kotlinx.coroutines.flow.FlowCollector

internal class RemoveCardValidationErrorCollector(
    private val dialog: ScheduledPaymentAddPaymentMethodDialog
): FlowCollector<RemoveCardValidationErrorEvent> {

    /**
     * Runs on the collecting coroutine; the next event waits until this handler has returned.
     */
    override suspend fun emit(value: RemoveCardValidationErrorEvent) {
        dialog.handleRemoveCreditCardValidationErrorEvents(value)
    }
}
