package com.alrirex.mydte2.ui.payment.scheduledpayment

private suspend fun collectRemoveBankValidationErrorEvents(dialog: ScheduledPaymentAddPaymentMethodDialog) {
    // Suspends until the flow completes or the collecting coroutine is cancelled.
    dialog.viewModel.removeBankAccountValidationErrorEvents.collect(
        RemoveBankValidationErrorCollector(dialog)
    )
}
