package com.alrirex.mydte2.ui.payment.authpay

import kotlinx.coroutines.flow.FlowCollector

// Disables the add button while a request is loading.
internal class LoadingCollector(private val fragment: AddPaymentMethodFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Inverted on purpose: true means loading, so false re-enables the button.
        fragment.binding.footer.btnAdd.isEnabled = !value
    }
}
