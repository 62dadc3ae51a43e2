package com.alrirex.mydte2.domain.repository

import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import kotlinx.coroutines.flow.FlowCollector

/**
 * Always emits Success, even for an empty list, so collectors of this flow never receive another
 * result variant.
 */
suspend fun FlowCollector<DTEApiCallResult.Success<List<SelectablePaymentMethod>>>.emitStoredPaymentMethods(
  storedMethods: List<SelectablePaymentMethod>
) {
  emit(DTEApiCallResult.Success(storedMethods))
}
