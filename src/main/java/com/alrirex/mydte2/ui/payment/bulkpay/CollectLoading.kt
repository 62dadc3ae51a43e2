package com.alrirex.mydte2.ui.payment.bulkpay

// Shows or hides the loading indicator for as long as the loading state keeps emitting.
suspend fun BulkAddPaymentMethodBottomSheetDialog.collectLoading(): Nothing =
    this.viewModel.loadingUseCase.isLoading()
        .collect(LoadingCollector(this))
