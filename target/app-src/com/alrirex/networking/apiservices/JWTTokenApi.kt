package com.alrirex.networking.apiservices

import com.alrirex.networking.models.request.paymentus.AuthJWTRequest
import com.alrirex.networking.models.response.paymentus.JWTTokenResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface JWTTokenApi {
    /**
     * The authenticated token needs a request body, while the guest token takes none.
     */
    @POST("/api/payment/mobile/token")
    suspend fun getAuthJWTToken(
        @Body authJWTRequest: AuthJWTRequest,
    ): Response<JWTTokenResponse>

    @GET("/api/guest/payment/mobile/token")
    suspend fun getGuestJWTToken(): Response<JWTTokenResponse>
}
