package com.alrirex.mydte2.ui.payment.authpay

/**
 * This suspends while collecting, so launch it separately from the other collectors.
 */
internal suspend fun PaymentMethodFragment.collectLoadingState() {
    viewModel.loadingUseCase.isLoading().collect(
        LoadingStateCollector(this),
    )
}
