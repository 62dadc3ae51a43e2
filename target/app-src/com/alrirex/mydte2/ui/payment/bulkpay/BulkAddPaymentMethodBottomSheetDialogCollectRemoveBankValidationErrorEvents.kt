package com.alrirex.mydte2.ui.payment.bulkpay

/**
 * The next event waits for this handler to return, so a slow handler delays later ones.
 */
internal suspend fun BulkAddPaymentMethodBottomSheetDialog.collectRemoveBankValidationErrorEvents() {
    viewModel.removeBankAccountValidationErrorEvents.collect {
        handleRemoveBankAccountValidationErrorEvents(it)
    }
}
