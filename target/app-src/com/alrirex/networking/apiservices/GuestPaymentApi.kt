package com.alrirex.networking.apiservices

import com.alrirex.networking.models.response.guestpayment.GuestAccount
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GuestPaymentApi {

    /**
     * Both lookups hit the same endpoint; only the query names sent select the mode.
     */
    @GET("/guestPay/account")
    suspend fun getAccountByAccountNumber(
        @Query("accountNumber") accountNumber: String,
    ): Response<GuestAccount>

    @GET("/guestPay/account")
    suspend fun getAccountByAddress(
        @Query("lastName") lastName: String,
        @Query("premiseId") premiseId: String,
    ): Response<GuestAccount>

}
