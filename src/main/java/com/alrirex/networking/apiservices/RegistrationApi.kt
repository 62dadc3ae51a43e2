/*
 * Retrofit service for registration. It checks whether an email exists, verifies an account by
 * account number or by address, registers, and resends an activation email.
 */
package com.alrirex.networking.apiservices

import com.alrirex.networking.models.request.registration.EmailUpdate
import com.alrirex.networking.models.request.registration.RegisterAccount
import com.alrirex.networking.models.response.registration.AccountResponse
import com.alrirex.networking.models.response.registration.EmailResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RegistrationApi {
    @GET("/MobileCustomer/exists")
    suspend fun validateEmail(
        @Query("emailAddress") emailAddress: String,
    ): Response<ResponseBody>

    @POST("/MobileCustomer/registerAccount")
    suspend fun registerWithPIDs(
        @Body registrationSubmission: RegisterAccount,
    ): Response<EmailResponse>

    /**
     * encoded = false is already Retrofit's default, so lastName is percent-encoded just like the
     * other values.
     */
    @GET("/MobileCustomer/accountVerificationMethods")
    suspend fun validateAccountByAccountNumber(
        @Query("lastName", encoded = false) lastName: String,
        @Query("accountNumber") accountNumber: String,
    ): Response<AccountResponse>

    /**
     * If addressTwo is null, Retrofit leaves that query parameter out of the URL entirely.
     */
    @GET("/MobileCustomer/accountVerificationMethods")
    suspend fun validateAccountByAddress(
        @Query("lastName") lastName: String,
        @Query("addressOne") addressOne: String,
        @Query("addressTwo") addressTwo: String?,
        @Query("zipCode") zipCode: String,
    ): Response<AccountResponse>

    /**
     * This call returns the body directly instead of a Response. A non-2xx status is therefore
     * thrown as retrofit2.HttpException rather than returned.
     */
    @POST("/MobileCustomer/user/activate")
    suspend fun resendVerificationEmail(
        @Body customerEmail: EmailUpdate,
    ): ResponseBody
}
