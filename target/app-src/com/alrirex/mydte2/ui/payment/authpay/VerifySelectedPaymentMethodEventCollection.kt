package com.alrirex.mydte2.ui.payment.authpay

/**
 * This suspends while collecting, so it needs its own coroutine.
 */
internal suspend fun PaymentMethodFragment.collectVerifySelectedPaymentMethodEvents() {
    viewModel.verifySelectedPaymentMethodEvent.collect(
        VerifySelectedPaymentMethodEventCollector(this),
    )
}
