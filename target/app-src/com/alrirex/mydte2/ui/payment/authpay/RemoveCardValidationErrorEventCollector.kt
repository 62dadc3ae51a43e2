package com.alrirex.mydte2.ui.payment.authpay

import com.alrirex.mydte2.ui.paymentshared.RemoveCardValidationErrorEvent
import kotlinx.coroutines.flow.FlowCollector

internal class RemoveCardValidationErrorEventCollector(
    private val dialog: AddPaymentMethodBottomSheetDialog
) : FlowCollector<RemoveCardValidationErrorEvent> {
    /**
     * Each validation-error removal is handled before the next one is taken, in emission order.
     */
    override suspend fun emit(value: RemoveCardValidationErrorEvent) {
        dialog.handleRemoveCreditCardValidationErrorEvents(value)
    }
}
