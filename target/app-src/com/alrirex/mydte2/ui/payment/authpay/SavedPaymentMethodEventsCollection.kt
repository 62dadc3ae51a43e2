package com.alrirex.mydte2.ui.payment.authpay

/**
 * Collecting suspends the caller until the flow ends or the coroutine is cancelled.
 */
internal suspend fun PaymentMethodFragment.collectSavedPaymentMethodEvents() {
    viewModel.savedPaymentMethodsEvent.collect(
        SavedPaymentMethodEventCollector(this),
    )
}
