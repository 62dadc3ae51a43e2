package com.alrirex.mydte2.ui.account.paymentprogram.autopay

import com.alrirex.mydte2.ui.paymentshared.RemoveCardValidationErrorEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each card validation-error removal event to the dialog's handler, in order, inside the
 * collecting coroutine.
 */
class RemoveCardValidationErrorCollector(
    private val dialog: AddAutoPayPaymentMethodBottomSheetDialog,
) : FlowCollector<RemoveCardValidationErrorEvent> {
    override suspend fun emit(value: RemoveCardValidationErrorEvent) =
        dialog.handleRemoveCreditCardValidationErrorEvents(value)
}
