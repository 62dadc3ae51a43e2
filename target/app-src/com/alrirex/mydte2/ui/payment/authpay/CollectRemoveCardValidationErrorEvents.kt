package com.alrirex.mydte2.ui.payment.authpay

/**
 * Suspends until the flow completes or the calling coroutine is cancelled.
 */
internal suspend inline fun collectRemoveCardValidationErrorEvents(dialog: AddPaymentMethodBottomSheetDialog) {
    dialog.viewModel.removeCardValidationErrorEvents
        .collect(RemoveCardValidationErrorEventCollector(dialog))
}
