/*
 * Reacts to saved-payment-method results from the view model by either redrawing the fragment or
 * falling back to its empty state.
 */
package com.alrirex.mydte2.ui.payment.authpay

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class SavedPaymentMethodEventCollector(
    private val fragment: PaymentMethodFragment
) : FlowCollector<PaymentMethodViewModel.SavedPaymentMethodEvent> {
    override suspend fun emit(value: PaymentMethodViewModel.SavedPaymentMethodEvent) {
        when (value) {
            is PaymentMethodViewModel.SavedPaymentMethodEvent.SavedMethodsProcessed -> {
                // The split-pay toggle is read when the event arrives, not when the event was
                // sent.
                fragment.refreshUI(fragment.viewModel.isSplitPayToggleOn)
            }

            is PaymentMethodViewModel.SavedPaymentMethodEvent.BackendFailure -> {
                // The empty state is shown before the error is logged at error level.
                fragment.setupEmptyState()
                Timber.e(value.error.toString())
            }
        }
    }
}
