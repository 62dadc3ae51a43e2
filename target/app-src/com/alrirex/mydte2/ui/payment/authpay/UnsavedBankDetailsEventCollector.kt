package com.alrirex.mydte2.ui.payment.authpay

import com.alrirex.mydte2.ui.paymentshared.UnsavedBankDetailsEvent
import kotlinx.coroutines.flow.FlowCollector

internal class UnsavedBankDetailsEventCollector(
    private val dialog: AddPaymentMethodBottomSheetDialog
) : FlowCollector<UnsavedBankDetailsEvent> {
    /**
     * Runs in the collecting coroutine, so each event finishes before the next arrives.
     */
    override suspend fun emit(value: UnsavedBankDetailsEvent) {
        dialog.handledUnsavedBankDetailsEvent(value)
    }
}
