package com.alrirex.mydte2.ui.payment.authpay

import com.alrirex.mydte2.ui.paymentshared.RemoveBankValidationErrorEvent

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each bank validation-error removal event straight to the fragment's handler, in emission
 * order.
 */
internal class RemoveBankValidationErrorCollector(private val fragment: AddPaymentMethodFragment) :
    FlowCollector<RemoveBankValidationErrorEvent> {
    override suspend fun emit(value: RemoveBankValidationErrorEvent) {
        fragment.handleRemoveBankAccountValidationErrorEvents(value)
    }
}
