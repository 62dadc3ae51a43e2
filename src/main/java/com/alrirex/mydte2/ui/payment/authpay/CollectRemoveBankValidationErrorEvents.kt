/*
 * Feeds each remove-bank validation error event from the view model to a collector built around
 * either the bottom sheet dialog or the fragment; each function suspends while collecting.
 */
package com.alrirex.mydte2.ui.payment.authpay

internal suspend inline fun collectRemoveBankValidationErrorEvents(dialog: AddPaymentMethodBottomSheetDialog) {
    dialog.paymentViewModel.removeBankAccountValidationErrorEvents
        .collect(RemoveBankValidationErrorEventCollector(dialog))
}

internal suspend fun AddPaymentMethodFragment.collectRemoveBankValidationErrorEvents() {
    viewModel.removeBankAccountValidationErrorEvents.collect(RemoveBankValidationErrorCollector(this))
}
