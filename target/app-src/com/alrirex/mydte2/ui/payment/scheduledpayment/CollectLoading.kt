package com.alrirex.mydte2.ui.payment.scheduledpayment

private suspend fun collectLoading(dialog: ScheduledPaymentAddPaymentMethodDialog) {
    // Suspends until the loading flow completes or the calling coroutine is cancelled.
    dialog.viewModel.loadingUseCase.isLoading().collect(LoadingCollector(dialog))
}
