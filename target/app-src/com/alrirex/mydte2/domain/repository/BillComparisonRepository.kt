package com.alrirex.mydte2.domain.repository

import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.network.SafeApiCall
import com.alrirex.networking.apiservices.BillComparisonApi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class BillComparisonRepository @Inject constructor(
    private val safeApiCall: SafeApiCall,
    private val billComparisonApi: BillComparisonApi
) {
    suspend fun getBillComparisonData(
        accountNumber: String,
        siteId: Long
    ): Flow<DTEApiCallResult<*>> {
        // The request finishes before the flow is built; the flow only emits this one result.
        val networkResponse = safeApiCall.safeApiCall {
            billComparisonApi.getBillComparison(
                accountNumber,
                siteId
            )
        }
        // flowOn applies only to the emit, not to the network call above.
        return flow {
            emit(networkResponse)
        }.flowOn(Dispatchers.Main)
    }
}
