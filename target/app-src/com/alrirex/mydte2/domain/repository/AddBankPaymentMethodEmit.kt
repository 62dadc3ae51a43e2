package com.alrirex.mydte2.domain.repository

import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.networking.models.response.payment.SavedPaymentMethodResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes the result through as is, whichever DTEApiCallResult variant it holds; nothing is mapped
 * or filtered.
 */
suspend fun FlowCollector<DTEApiCallResult<List<SavedPaymentMethodResponse>>>.emitBankPaymentMethodResponse(
  networkResponse: DTEApiCallResult<List<SavedPaymentMethodResponse>>
) {
  emit(networkResponse)
}
