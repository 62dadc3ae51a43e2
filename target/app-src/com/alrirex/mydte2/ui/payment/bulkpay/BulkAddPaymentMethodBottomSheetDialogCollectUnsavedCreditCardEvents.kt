package com.alrirex.mydte2.ui.payment.bulkpay

/**
 * Once the calling coroutine is cancelled, events emitted afterwards are not handled here.
 */
internal suspend fun BulkAddPaymentMethodBottomSheetDialog.collectUnsavedCreditCardEvents() {
    viewModel.unsavedCreditCardEvents.collect {
        handleUnsavedCreditCardEvents(it)
    }
}
