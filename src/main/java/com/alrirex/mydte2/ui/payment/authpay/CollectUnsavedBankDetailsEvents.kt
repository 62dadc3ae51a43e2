/*
 * Hands each unsaved bank details event from the dialog's view model to the dialog's collector.
 */
package com.alrirex.mydte2.ui.payment.authpay

internal suspend inline fun collectUnsavedBankDetailsEvents(dialog: AddPaymentMethodBottomSheetDialog) {
    dialog.paymentViewModel.unsavedBankDetailsEvents
        .collect(UnsavedBankDetailsEventCollector(dialog))
}
