package com.alrirex.mydte2.ui.account.paymentprogram.autopay

import com.alrirex.mydte2.ui.paymentshared.SubmitBankDetailsEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each bank submit event to the dialog's handler, one at a time, inside the collecting
 * coroutine.
 */
class SubmitBankDetailsCollector(
    private val dialog: AddAutoPayPaymentMethodBottomSheetDialog,
) : FlowCollector<SubmitBankDetailsEvent> {
    override suspend fun emit(value: SubmitBankDetailsEvent) = dialog.handleSubmitBankAccountEvents(value)
}
