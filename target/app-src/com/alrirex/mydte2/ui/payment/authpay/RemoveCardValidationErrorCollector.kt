package com.alrirex.mydte2.ui.payment.authpay

import com.alrirex.mydte2.ui.paymentshared.RemoveCardValidationErrorEvent

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each card validation-error removal event straight to the fragment's handler, in emission
 * order.
 */
internal class RemoveCardValidationErrorCollector(private val fragment: AddPaymentMethodFragment) :
    FlowCollector<RemoveCardValidationErrorEvent> {
    override suspend fun emit(value: RemoveCardValidationErrorEvent) {
        fragment.handleRemoveCreditCardValidationErrorEvents(value)
    }
}
