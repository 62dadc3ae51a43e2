package com.alrirex.mydte2.ui.account.paymentprogram.autopay

import kotlinx.coroutines.flow.FlowCollector

class LoadingStateCollector(
    private val dialog: AddAutoPayPaymentMethodBottomSheetDialog,
) : FlowCollector<Boolean> {
    /**
     * Every true calls showLoading and every false calls hideLoading, even when the same value
     * repeats.
     */
    override suspend fun emit(value: Boolean) =
        if (value) dialog.showLoading() else dialog.hideLoading()
}
