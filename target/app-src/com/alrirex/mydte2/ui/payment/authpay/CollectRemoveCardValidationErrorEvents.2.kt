package com.alrirex.mydte2.ui.payment.authpay

/**
 * Suspends the caller until the flow completes or its coroutine is cancelled.
 */
internal suspend fun AddPaymentMethodFragment.collectRemoveCardValidationErrorEvents() {
    viewModel.removeCardValidationErrorEvents.collect(RemoveCardValidationErrorCollector(this))
}
