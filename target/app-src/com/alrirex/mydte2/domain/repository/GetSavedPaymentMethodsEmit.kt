package com.alrirex.mydte2.domain.repository

import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.networking.models.response.payment.SavedPaymentMethodResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Must be called in the collecting coroutine's context, since Flow forbids emitting from another
 * context.
 */
suspend fun FlowCollector<DTEApiCallResult<List<SavedPaymentMethodResponse>>>.emitSavedPaymentMethodsResponse(
  networkResponse: DTEApiCallResult<List<SavedPaymentMethodResponse>>
) {
  emit(networkResponse)
}
