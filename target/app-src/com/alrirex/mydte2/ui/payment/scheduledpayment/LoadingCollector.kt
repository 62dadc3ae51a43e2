package com.alrirex.mydte2.ui.payment.scheduledpayment

import kotlinx.coroutines.flow.FlowCollector

internal class LoadingCollector(
    private val dialog: ScheduledPaymentAddPaymentMethodDialog
): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Each emission is applied in order, so repeated true values call showLoading again.
        if (value)
            dialog.showLoading()
        else
            dialog.hideLoading()
    }
}
