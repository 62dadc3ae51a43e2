package com.alrirex.mydte2.ui.payment.scheduledpayment

import com.alrirex.mydte2.ui.paymentshared.RemoveBankValidationErrorEvent

import kotlinx.coroutines.flow.FlowCollector

internal class RemoveBankValidationErrorCollector(
    private val dialog: ScheduledPaymentAddPaymentMethodDialog
): FlowCollector<RemoveBankValidationErrorEvent> {

    /**
     * Runs on the collecting coroutine; the next event waits until this handler has returned.
     */
    override suspend fun emit(value: RemoveBankValidationErrorEvent) {
        dialog.handleRemoveBankAccountValidationErrorEvents(value)
    }
}
