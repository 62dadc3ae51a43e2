package com.alrirex.mydte2.domain.repository

import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.networking.models.response.payment.PaymentConfirmation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the confirmation result unchanged and suspends until the collector has handled it.
 */
suspend fun FlowCollector<DTEApiCallResult<PaymentConfirmation>>.emitUpdateScheduledPaymentResponse(
  networkResponse: DTEApiCallResult<PaymentConfirmation>
) {
  emit(networkResponse)
}
