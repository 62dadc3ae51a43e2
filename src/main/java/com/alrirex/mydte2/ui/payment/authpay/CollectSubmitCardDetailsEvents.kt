/*
 * Sends each submit-card-details event from the view model to a collector built around the dialog
 * or the fragment, suspending the caller while collecting.
 */
package com.alrirex.mydte2.ui.payment.authpay

internal suspend inline fun collectSubmitCardDetailsEvents(dialog: AddPaymentMethodBottomSheetDialog) {
    dialog.paymentViewModel.submitCardDetailsEvents
        .collect(SubmitCardDetailsEventCollector(dialog))
}

internal suspend fun AddPaymentMethodFragment.collectSubmitCardDetailsEvents() {
    viewModel.submitCardDetailsEvents.collect(SubmitCardDetailsCollector(this))
}
