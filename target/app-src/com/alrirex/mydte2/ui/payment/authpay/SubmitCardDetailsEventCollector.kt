package com.alrirex.mydte2.ui.payment.authpay

import com.alrirex.mydte2.ui.paymentshared.SubmitCardDetailsEvent
import kotlinx.coroutines.flow.FlowCollector

internal class SubmitCardDetailsEventCollector(
    private val dialog: AddPaymentMethodBottomSheetDialog
) : FlowCollector<SubmitCardDetailsEvent> {
    /**
     * Runs in the collecting coroutine, so each event finishes before the next arrives.
     */
    override suspend fun emit(value: SubmitCardDetailsEvent) {
        dialog.handleSubmitCreditCardEvents(value)
    }
}
