package com.alrirex.mydte2.ui.payment.bulkpay

/**
 * An exception thrown by the handler ends collection and propagates to the caller.
 */
internal suspend fun BulkAddPaymentMethodBottomSheetDialog.collectUnsavedBankDetailsEvents() {
    viewModel.unsavedBankDetailsEvents.collect {
        handledUnsavedBankDetailsEvent(it)
    }
}
