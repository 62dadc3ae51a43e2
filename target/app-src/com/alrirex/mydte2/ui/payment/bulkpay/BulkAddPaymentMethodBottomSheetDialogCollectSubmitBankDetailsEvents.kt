package com.alrirex.mydte2.ui.payment.bulkpay

/**
 * Never returns while the flow stays active, so give it its own coroutine.
 */
internal suspend fun BulkAddPaymentMethodBottomSheetDialog.collectSubmitBankDetailsEvents() {
    viewModel.submitBankDetailsEvents.collect {
        handleSubmitBankAccountEvents(it)
    }
}
