package com.alrirex.mydte2.domain.repository

import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.networking.models.response.payment.SavedPaymentMethodResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * The card result is emitted unchanged, success or not.
 */
suspend fun FlowCollector<DTEApiCallResult<List<SavedPaymentMethodResponse>>>.emitCardPaymentMethodResponse(
  networkResponse: DTEApiCallResult<List<SavedPaymentMethodResponse>>
) {
  emit(networkResponse)
}
