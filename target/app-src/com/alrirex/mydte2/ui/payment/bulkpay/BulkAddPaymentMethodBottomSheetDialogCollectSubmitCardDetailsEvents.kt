package com.alrirex.mydte2.ui.payment.bulkpay

/**
 * Suspends until the flow completes or the coroutine is cancelled, so launch it separately.
 */
internal suspend fun BulkAddPaymentMethodBottomSheetDialog.collectSubmitCardDetailsEvents() {
    viewModel.submitCardDetailsEvents.collect {
        handleSubmitCreditCardEvents(it)
    }
}
