package com.alrirex.mydte2.ui.payment.bulkpay

/**
 * Calls dialog.okAction anew on each invocation, not once at creation.
 */
class OkActionReference(private val dialog: BulkAddPaymentMethodBottomSheetDialog) : () -> Unit {
    override operator fun invoke() = dialog.okAction()
}
