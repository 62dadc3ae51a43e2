/*
 * Pipes the view model's bank-details submission events into the dialog; it ends only by throwing.
 */
package com.alrirex.mydte2.ui.account.paymentprogram.autopay

class SubmitBankDetailsEventsCollector(
    private val dialog: AddAutoPayPaymentMethodBottomSheetDialog,
) {
    suspend fun collect(): Nothing = dialog.viewModel.submitBankDetailsEvents.collect(
        SubmitBankDetailsCollector(dialog)
    )
}
