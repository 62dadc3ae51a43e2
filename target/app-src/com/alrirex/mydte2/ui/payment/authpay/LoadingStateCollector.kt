package com.alrirex.mydte2.ui.payment.authpay

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class LoadingStateCollector(
    private val fragment: PaymentMethodFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Next stays disabled for as long as loading is true.
        fragment.binding.footer.next.isEnabled = !value
        if (value) {
            fragment.binding.methodViews.emptyStateLayout.root.visibility = View.GONE
        } else {
            // The amount is recomputed only when loading ends.
            fragment.setPaymentAmount()
        }
    }
}
