/*
 * Sends each submit-bank-details event from the view model to a collector built around the dialog
 * or the fragment, suspending the caller while collecting.
 */
package com.alrirex.mydte2.ui.payment.authpay

internal suspend inline fun collectSubmitBankDetailsEvents(dialog: AddPaymentMethodBottomSheetDialog) {
    dialog.paymentViewModel.submitBankDetailsEvents
        .collect(SubmitBankDetailsEventCollector(dialog))
}

internal suspend fun AddPaymentMethodFragment.collectSubmitBankDetailsEvents() {
    viewModel.submitBankDetailsEvents.collect(SubmitBankDetailsCollector(this))
}
