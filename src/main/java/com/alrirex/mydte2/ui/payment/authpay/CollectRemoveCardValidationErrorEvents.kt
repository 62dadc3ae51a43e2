/*
 * Feeds each remove-card validation error event from the view model to a collector built around
 * either the bottom sheet dialog or the fragment, suspending while collecting.
 */
package com.alrirex.mydte2.ui.payment.authpay

internal suspend inline fun collectRemoveCardValidationErrorEvents(dialog: AddPaymentMethodBottomSheetDialog) {
    dialog.paymentViewModel.removeCardValidationErrorEvents
        .collect(RemoveCardValidationErrorEventCollector(dialog))
}

internal suspend fun AddPaymentMethodFragment.collectRemoveCardValidationErrorEvents() {
    viewModel.removeCardValidationErrorEvents.collect(RemoveCardValidationErrorCollector(this))
}
