package com.alrirex.mydte2.ui.payment.authpay

import com.alrirex.mydte2.ui.paymentshared.UnsavedCreditCardEvent
import kotlinx.coroutines.flow.FlowCollector

internal class UnsavedCreditCardEventCollector(
    private val dialog: AddPaymentMethodBottomSheetDialog
) : FlowCollector<UnsavedCreditCardEvent> {
    /**
     * Runs in the collecting coroutine, so each event finishes before the next arrives.
     */
    override suspend fun emit(value: UnsavedCreditCardEvent) {
        dialog.handleUnsavedCreditCardEvents(value)
    }
}
