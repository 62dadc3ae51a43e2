package com.alrirex.mydte2.ui.account.paymentprogram.autopay

// Never returns: the loading state flow does not complete.
suspend fun AddAutoPayPaymentMethodBottomSheetDialog.collectLoadingState() {
    // Suspends the calling coroutine; cancelling that coroutine is the only way this collection
    // stops.
    viewModel.loadingUseCase.isLoading().collect(LoadingStateCollector(this))
}
