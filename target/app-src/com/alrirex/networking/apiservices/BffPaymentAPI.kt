package com.alrirex.networking.apiservices

import com.alrirex.networking.models.request.payment.BffBulkPaymentRequest
import com.alrirex.networking.models.request.payment.BffGuestPaymentRequest
import com.alrirex.networking.models.request.payment.BffSinglePaymentRequest
import com.alrirex.networking.models.request.payment.BffSplitPaymentRequest
import com.alrirex.networking.models.response.payment.BffBulkPaymentResponse
import com.alrirex.networking.models.response.payment.BffSingleAndGuestPaymentResponse
import com.alrirex.networking.models.response.payment.BffSplitPaymentResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * These paths have no leading slash, so they resolve under the base URL's path rather than
 * replacing it.
 */
interface BffPaymentAPI {
    @POST("payments/accounts/{accountNumber}/singlePayment")
    suspend fun makeSinglePayment(
        @Path("accountNumber") accountNumber: String,
        @Body singlePaymentRequest: BffSinglePaymentRequest,
    ): Response<BffSingleAndGuestPaymentResponse>

    @POST("payments/accounts/{accountNumber}/splitPayment")
    suspend fun makeSplitPayment(
        @Path("accountNumber") accountNumber: String,
        @Body splitPaymentRequest: BffSplitPaymentRequest,
    ): Response<BffSplitPaymentResponse>

    /**
     * Bulk and guest payments put no account number in the path; only the body is sent.
     */
    @POST("payments/bulkPayment")
    suspend fun makeBulkPayment(
        @Body bulkPaymentRequest: BffBulkPaymentRequest,
    ): Response<BffBulkPaymentResponse>

    /**
     * Guest payment decodes to the same response type as single payment.
     */
    @POST("payments/guestPayment")
    suspend fun makeGuestPayment(
        @Body guestPaymentRequest: BffGuestPaymentRequest,
    ): Response<BffSingleAndGuestPaymentResponse>
}
