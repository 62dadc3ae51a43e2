package com.alrirex.mydte2.ui.payment.bulkpay

import kotlinx.coroutines.flow.FlowCollector

/**
 * Each value sets the loader: true shows it, false hides it.
 */
class LoadingCollector(private val dialog: BulkAddPaymentMethodBottomSheetDialog) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value)
            dialog.showLoading()
        else
            dialog.hideLoading()
    }
}
