package com.alrirex.mydte2.ui.payment.bulkpay

/**
 * Events are handled one at a time, in the order they are emitted.
 */
internal suspend fun BulkAddPaymentMethodBottomSheetDialog.collectRemoveCardValidationErrorEvents() {
    viewModel.removeCardValidationErrorEvents.collect {
        handleRemoveCreditCardValidationErrorEvents(it)
    }
}
