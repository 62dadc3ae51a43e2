package com.alrirex.mydte2.domain.repository

import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.network.SafeApiCall
import com.alrirex.networking.apiservices.OutageInformationApi
import com.alrirex.networking.models.response.outageinformation.Alert
import com.alrirex.networking.models.response.outageinformation.OutageConfig
import com.alrirex.networking.models.response.outageinformation.Situations
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class OutageInformationRepository @Inject constructor(
    private val safeApiCall: SafeApiCall,
    private val outageCurrentStatusApi: OutageInformationApi
) {

    var currentSituations: Situations? = null
        private set

    suspend fun getOutageSituations(): Flow<DTEApiCallResult<out Any>> {
        // The request runs when this function is called, not when the flow is collected, so
        // collecting the returned flow again replays this one result without a new request.
        val networkResponse: DTEApiCallResult<Situations> = safeApiCall.safeApiCall {
            outageCurrentStatusApi.getOutageSituations()
        }
        // Only a success overwrites the cache. A failed call keeps the last good situations, which
        // stay null until the first success.
        if (networkResponse is DTEApiCallResult.Success) {
            currentSituations = networkResponse.data
        }
        // flowOn moves only this single emit to Main, since the request has already finished.
        return flow { emit(networkResponse) }.flowOn(Dispatchers.Main)
    }

    suspend fun getOutageAlert(): Flow<DTEApiCallResult<out Any>> {
        val alertResponse: DTEApiCallResult<Alert> = safeApiCall.safeApiCall {
            outageCurrentStatusApi.getOutageAlert()
        }
        return flow { emit(alertResponse) }.flowOn(Dispatchers.Main)
    }

    suspend fun getOutageConfig(): Flow<DTEApiCallResult<out Any>> {
        val response: DTEApiCallResult<OutageConfig> = safeApiCall.safeApiCall {
            outageCurrentStatusApi.getOutageConfig()
        }
        return flow { emit(response) }.flowOn(Dispatchers.Main)
    }
}
