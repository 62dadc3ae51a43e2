/*
 * Pipes the view model's remove-bank validation errors into the dialog; returning Nothing, it ends
 * only by throwing.
 */
package com.alrirex.mydte2.ui.account.paymentprogram.autopay

class RemoveBankValidationErrorEventsCollector(
    private val dialog: AddAutoPayPaymentMethodBottomSheetDialog,
) {
    suspend fun collect(): Nothing = dialog.viewModel.removeBankAccountValidationErrorEvents.collect(
        RemoveBankValidationErrorCollector(dialog)
    )
}
