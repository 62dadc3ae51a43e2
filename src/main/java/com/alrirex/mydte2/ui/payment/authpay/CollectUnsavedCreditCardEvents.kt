/*
 * Hands each unsaved credit card event from the dialog's view model to the dialog's collector.
 */
package com.alrirex.mydte2.ui.payment.authpay

internal suspend inline fun collectUnsavedCreditCardEvents(dialog: AddPaymentMethodBottomSheetDialog) {
    dialog.paymentViewModel.unsavedCreditCardEvents
        .collect(UnsavedCreditCardEventCollector(dialog))
}
