package com.alrirex.networking.apiservices

import com.alrirex.networking.models.request.paymentus.TokenizeProfile
import com.alrirex.networking.models.response.paymentus.TokenizationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PaymentusApi {

    /**
     * The Authorization value is sent exactly as given, so any scheme prefix must be part of
     * jwt.
     */
    @POST("/api/v3/profiles/dte")
    suspend fun tokenizePaymentMethod(
        @Header("Authorization") jwt: String,
        @Body tokenizeProfile: TokenizeProfile,
    ): Response<TokenizationResponse>

}
