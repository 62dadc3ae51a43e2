/*
 * Retrofit service that enrolls an account in, or removes it from, the autoPay and eBill programs,
 * and changes the autoPay payment method. Each program has one path per account: POST enrolls and
 * DELETE unenrolls, and for autoPay, PUT updates. Every call decodes a
 * ProgramEnrollUnenrollmentResponse.
 */
package com.alrirex.networking.apiservices

import com.alrirex.networking.models.response.paymentprogram.ProgramEnrollUnenrollmentResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface PaymentProgramApi {

    /**
     * Moshi writes the Map body as a flat JSON object of string keys and string values. The caller
     * chooses the keys.
     */
    @POST("/MobileCustomer/account/{accountNumber}/program/autoPay")
    suspend fun enrollInAutoPay(
        @Path("accountNumber") accountNumber: String,
        @Body body: Map<String, String>,
    ): Response<ProgramEnrollUnenrollmentResponse>

    /**
     * The default body is a plain Any(), which Moshi writes as an empty object "{}".
     */
    @POST("/MobileCustomer/account/{accountNumber}/program/eBill")
    suspend fun enrollInEbill(
        @Path("accountNumber") accountNumber: String,
        @Body emptyBody: Any = Any(),
    ): Response<ProgramEnrollUnenrollmentResponse>

    /**
     * The DELETE calls send no body, only the account number in the path.
     */
    @DELETE("/MobileCustomer/account/{accountNumber}/program/autoPay")
    suspend fun unenrollFromAutoPay(
        @Path("accountNumber") accountNumber: String,
    ): Response<ProgramEnrollUnenrollmentResponse>

    @DELETE("/MobileCustomer/account/{accountNumber}/program/eBill")
    suspend fun unenrollFromEbill(
        @Path("accountNumber") accountNumber: String,
    ): Response<ProgramEnrollUnenrollmentResponse>

    @PUT("/MobileCustomer/account/{accountNumber}/program/autoPay")
    suspend fun updateAutoPayPaymentMethodApi(
        @Path("accountNumber") accountNumber: String,
        @Body body: Map<String, String>,
    ): Response<ProgramEnrollUnenrollmentResponse>
}
