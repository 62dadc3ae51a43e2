package com.alrirex.networking.apiservices

import com.alrirex.networking.models.response.outagesite.OutageSitePhoneSearchResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface OutageSitePhoneNumberSearchApi {

    /**
     * Relative path. The phone number is sent URL-encoded as "phone".
     */
    @GET("sites")
    suspend fun getSitesByPhone(
        @Query("phone") phoneNumber: String,
    ): Response<OutageSitePhoneSearchResponse>

}
