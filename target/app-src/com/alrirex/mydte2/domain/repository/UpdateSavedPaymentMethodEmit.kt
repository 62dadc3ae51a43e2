package com.alrirex.mydte2.domain.repository

import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.networking.models.response.payment.SavedPaymentMethodResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * The update result reaches the collector exactly as received.
 */
suspend fun FlowCollector<DTEApiCallResult<List<SavedPaymentMethodResponse>>>.emitUpdateSavedPaymentMethodResponse(
  networkResponse: DTEApiCallResult<List<SavedPaymentMethodResponse>>
) {
  emit(networkResponse)
}
