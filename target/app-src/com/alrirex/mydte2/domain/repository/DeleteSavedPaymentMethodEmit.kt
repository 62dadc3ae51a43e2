package com.alrirex.mydte2.domain.repository

import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.networking.models.response.payment.SavedPaymentMethodResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collectors get whatever the delete call produced, with no mapping.
 */
suspend fun FlowCollector<DTEApiCallResult<List<SavedPaymentMethodResponse>>>.emitDeleteSavedPaymentMethodResponse(
  networkResponse: DTEApiCallResult<List<SavedPaymentMethodResponse>>
) {
  emit(networkResponse)
}
