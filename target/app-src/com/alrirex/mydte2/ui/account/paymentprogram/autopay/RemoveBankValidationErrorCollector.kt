package com.alrirex.mydte2.ui.account.paymentprogram.autopay

import com.alrirex.mydte2.ui.paymentshared.RemoveBankValidationErrorEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each bank validation-error removal event to the dialog's handler, in order, inside the
 * collecting coroutine.
 */
class RemoveBankValidationErrorCollector(
    private val dialog: AddAutoPayPaymentMethodBottomSheetDialog,
) : FlowCollector<RemoveBankValidationErrorEvent> {
    override suspend fun emit(value: RemoveBankValidationErrorEvent) =
        dialog.handleRemoveBankAccountValidationErrorEvents(value)
}
