/*
 * Retrofit service for saved payment methods and scheduled payments under /MobileCustomer. The
 * add, delete, update and get calls on saved methods each decode the reply as a list of
 * SavedPaymentMethodResponse. Scheduled payments are addressed by account number and payment id.
 */
package com.alrirex.networking.apiservices

import com.alrirex.networking.models.request.payment.EditPaymentRequest
import com.alrirex.networking.models.request.paymentmethod.PaymentMethodRequest
import com.alrirex.networking.models.request.paymentmethod.UpdatePaymentMethodRequest
import com.alrirex.networking.models.response.payment.PaymentConfirmation
import com.alrirex.networking.models.response.payment.SavedPaymentMethodResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AuthPaymentApi {

    @POST("/MobileCustomer/user/savedPaymentMethods")
    suspend fun addSavedPaymentMethod(
        @Body paymentMethodRequest: PaymentMethodRequest,
    ): Response<List<SavedPaymentMethodResponse>>

    /**
     * Retrofit URL-encodes path values, so an id containing '/' stays one path segment. type is
     * sent as a query parameter.
     */
    @DELETE("/MobileCustomer/user/savedPaymentMethods/{id}")
    suspend fun deleteSavedPaymentMethod(
        @Path("id") id: String,
        @Query("type") type: String
    ): Response<List<SavedPaymentMethodResponse>>

    /**
     * isPending is written as "true" or "false" in the query string, and the reply body is
     * returned raw.
     */
    @DELETE("/MobileCustomer/account/{accountNumber}/payment/{id}")
    suspend fun deleteScheduledPayment(
        @Path("accountNumber") accountNumber: String,
        @Path("id") id: String,
        @Query("isPending") isPending: Boolean,
    ): Response<ResponseBody>

    @GET("/MobileCustomer/user/savedPaymentMethods")
    suspend fun getSavedPaymentMethods(
    ): Response<List<SavedPaymentMethodResponse>>

    /**
     * Same path as delete; PUT with a body updates the entry named by paymentMethodId.
     */
    @PUT("/MobileCustomer/user/savedPaymentMethods/{id}")
    suspend fun updateSavedPaymentMethod(
        @Body updatePaymentMethodRequest: UpdatePaymentMethodRequest,
        @Path("id") paymentMethodId: String,
    ): Response<List<SavedPaymentMethodResponse>>

    /**
     * Retrofit matches parameters by their annotations, not their position, so putting the body
     * first does not affect the URL.
     */
    @PUT("/MobileCustomer/account/{accountNumber}/payment/{id}")
    suspend fun updateScheduledPayment(
        @Body editPaymentRequest: EditPaymentRequest,
        @Path("accountNumber") accountNumber: String,
        @Path("id") id: String
    ): Response<PaymentConfirmation>

}
