package com.alrirex.mydte2.domain.repository

import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.network.SafeApiCall
import com.alrirex.networking.apiservices.OutageSiteAddressSearchApi
import com.alrirex.networking.apiservices.OutageSitePhoneNumberSearchApi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SearchLocationRepository @Inject constructor(
    private val safeApiCall: SafeApiCall,
    private val outageSitePhoneNumberSearchApi: OutageSitePhoneNumberSearchApi,
    private val outageSiteAddressSearchApi: OutageSiteAddressSearchApi,
) {

    suspend fun getSitesByPhoneNumberSearch(phoneNumber: String): Flow<DTEApiCallResult<*>> {
        // The request runs when this function is called, not when the flow is collected; each
        // collector gets that same single result.
        val siteResponse = safeApiCall.safeApiCall {
            outageSitePhoneNumberSearchApi.getSitesByPhone(phoneNumber)
        }
        // Dispatchers.Main applies only to this emit, because the request has already finished.
        return flow {
            emit(siteResponse)
        }.flowOn(Dispatchers.Main)
    }

    suspend fun getSitesByTypeAheadAddressSearch(streetAddress: String): Flow<DTEApiCallResult<*>> {
        val siteResponse = safeApiCall.safeApiCall {
            outageSiteAddressSearchApi.getSitesByAddress(streetAddress, MAX_RESULTS)
        }
        return flow {
            emit(siteResponse)
        }.flowOn(Dispatchers.Main)
    }

    companion object {
        /**
         * Sent with every type-ahead address search as the result limit.
         */
        const val MAX_RESULTS = 5
    }
}
