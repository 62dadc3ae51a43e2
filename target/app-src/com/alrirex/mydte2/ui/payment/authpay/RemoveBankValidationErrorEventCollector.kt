package com.alrirex.mydte2.ui.payment.authpay

import com.alrirex.mydte2.ui.paymentshared.RemoveBankValidationErrorEvent
import kotlinx.coroutines.flow.FlowCollector

internal class RemoveBankValidationErrorEventCollector(
    private val dialog: AddPaymentMethodBottomSheetDialog
) : FlowCollector<RemoveBankValidationErrorEvent> {
    /**
     * Each validation-error removal is handled before the next one is taken, in emission order.
     */
    override suspend fun emit(value: RemoveBankValidationErrorEvent) {
        dialog.handleRemoveBankAccountValidationErrorEvents(value)
    }
}
