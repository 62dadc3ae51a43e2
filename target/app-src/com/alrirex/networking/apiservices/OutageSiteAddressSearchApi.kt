package com.alrirex.networking.apiservices

import com.alrirex.networking.models.response.outagesite.OutageSiteAddressSearchResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface OutageSiteAddressSearchApi {

    /**
     * Relative path. The address is URL-encoded as a query value.
     */
    @GET("premises")
    suspend fun getSitesByAddress(
        @Query("address") address: String,
        @Query("maxResults") maxResults: Int,
    ): Response<OutageSiteAddressSearchResponse>

}
