package com.alrirex.mydte2.ui.payment.authpay

/**
 * Suspends until the flow completes or the calling coroutine is cancelled.
 */
internal suspend inline fun collectRemoveBankValidationErrorEvents(dialog: AddPaymentMethodBottomSheetDialog) {
    dialog.viewModel.removeBankAccountValidationErrorEvents
        .collect(RemoveBankValidationErrorEventCollector(dialog))
}
