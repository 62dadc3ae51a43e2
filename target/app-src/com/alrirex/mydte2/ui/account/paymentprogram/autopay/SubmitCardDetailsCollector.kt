package com.alrirex.mydte2.ui.account.paymentprogram.autopay

import com.alrirex.mydte2.ui.paymentshared.SubmitCardDetailsEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each card submit event to the dialog's handler, one at a time, inside the collecting
 * coroutine.
 */
class SubmitCardDetailsCollector(
    private val dialog: AddAutoPayPaymentMethodBottomSheetDialog,
) : FlowCollector<SubmitCardDetailsEvent> {
    override suspend fun emit(value: SubmitCardDetailsEvent) = dialog.handleSubmitCreditCardEvents(value)
}
