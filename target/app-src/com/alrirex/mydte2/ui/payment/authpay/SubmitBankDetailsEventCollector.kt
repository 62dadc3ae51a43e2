package com.alrirex.mydte2.ui.payment.authpay

import com.alrirex.mydte2.ui.paymentshared.SubmitBankDetailsEvent
import kotlinx.coroutines.flow.FlowCollector

internal class SubmitBankDetailsEventCollector(
    private val dialog: AddPaymentMethodBottomSheetDialog
) : FlowCollector<SubmitBankDetailsEvent> {
    /**
     * Runs in the collecting coroutine, so each event finishes before the next arrives.
     */
    override suspend fun emit(value: SubmitBankDetailsEvent) {
        dialog.handleSubmitBankAccountEvents(value)
    }
}
