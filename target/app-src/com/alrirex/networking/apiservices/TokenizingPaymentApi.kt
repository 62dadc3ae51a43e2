package com.alrirex.networking.apiservices

import com.alrirex.networking.models.request.payment.BulkPaymentRequest
import com.alrirex.networking.models.request.payment.EditPaymentRequest
import com.alrirex.networking.models.request.payment.Payment
import com.alrirex.networking.models.request.payment.SplitPaymentRequest
import com.alrirex.networking.models.request.paymentmethod.PaymentMethodRequest
import com.alrirex.networking.models.request.paymentmethod.UpdatePaymentMethodRequest
import com.alrirex.networking.models.response.payment.BulkPaymentResponse
import com.alrirex.networking.models.response.payment.PaymentConfirmation
import com.alrirex.networking.models.response.payment.SavedPaymentMethodResponse
import com.alrirex.networking.models.response.payment.SplitPaymentResponse

import javax.inject.Inject
import javax.inject.Named

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Wraps the Retrofit [AuthPaymentApi] and tokenizes payment methods before they are sent.
 */
class TokenizingPaymentApi @Inject constructor(
    @Named("retrofit")
    private val authPaymentApi: AuthPaymentApi,
    private val tokenizer: PaymentTokenizer
) : AuthPaymentApi {

    /**
     * The delegate receives only the tokenized request, never the one passed in.
     */
    override suspend fun addSavedPaymentMethod(paymentMethodRequest: PaymentMethodRequest): Response<List<SavedPaymentMethodResponse>> =
        authPaymentApi.addSavedPaymentMethod(tokenizePaymentMethod(paymentMethodRequest, tokenizer))

    /**
     * Only the payment method is swapped for its tokenized form, and the account number passes
     * through as given.
     */
    override suspend fun makeAuthenticatedPayment(
        payment: Payment,
        accountNumber: String
    ): Response<PaymentConfirmation> =
        authPaymentApi.makeAuthenticatedPayment(
            payment.copy(paymentMethod = tokenizePaymentMethod(payment.paymentMethod, tokenizer)),
            accountNumber
        )

    override suspend fun makeSplitPayment(
        splitPaymentRequest: SplitPaymentRequest,
        accountNumber: String
    ): Response<SplitPaymentResponse> {
        // Each split entry is tokenized on its own, so the tokenizer runs once per entry; an empty
        // list is forwarded as an empty list. The nested copy replaces only the payment method and
        // keeps the other fields of the entry and its payment.
        val tokenPayments = splitPaymentRequest.payments.map {
            it.copy(payment = it.payment.copy(paymentMethod = tokenizePaymentMethod(it.payment.paymentMethod, tokenizer)))
        }
        return authPaymentApi.makeSplitPayment(splitPaymentRequest.copy(payments = tokenPayments), accountNumber)
    }

    /**
     * A bulk request holds one payment method, so it is tokenized once for the whole request.
     */
    override suspend fun makeBulkPayment(bulkPaymentRequest: BulkPaymentRequest): Response<BulkPaymentResponse> =
        authPaymentApi.makeBulkPayment(
            bulkPaymentRequest.copy(
                paymentMethod = tokenizePaymentMethod(
                    bulkPaymentRequest.paymentMethod,
                    tokenizer
                )
            )
        )

    /**
     * From here on, calls are forwarded to the delegate unchanged, with no tokenizing step.
     */
    @DELETE("/MobileCustomer/user/savedPaymentMethods/{id}")
    override suspend fun deleteSavedPaymentMethod(
        @Path("id") id: String
    ): Response<List<SavedPaymentMethodResponse>> = authPaymentApi.deleteSavedPaymentMethod(id)

    @DELETE("/MobileCustomer/account/{accountNumber}/payment/{id}")
    override suspend fun deleteScheduledPayment(
        @Path("accountNumber") accountNumber: String,
        @Path("id") id: String,
        @Query("isPending") isPending: Boolean
    ): Response<ResponseBody> = authPaymentApi.deleteScheduledPayment(accountNumber, id, isPending)

    @GET("/MobileCustomer/user/savedPaymentMethods")
    override suspend fun getSavedPaymentMethods(): Response<List<SavedPaymentMethodResponse>> = authPaymentApi.getSavedPaymentMethods()

    @PUT("/MobileCustomer/user/savedPaymentMethods/{id}")
    override suspend fun updateSavedPaymentMethod(
        @Body updatePaymentMethodRequest: UpdatePaymentMethodRequest,
        @Path("id") id: String
    ): Response<List<SavedPaymentMethodResponse>> =
        authPaymentApi.updateSavedPaymentMethod(updatePaymentMethodRequest, id)

    @PUT("/MobileCustomer/account/{accountNumber}/payment/{id}")
    override suspend fun updateScheduledPayment(
        @Body editPaymentRequest: EditPaymentRequest,
        @Path("accountNumber") accountNumber: String,
        @Path("id") id: String
    ): Response<PaymentConfirmation> = authPaymentApi.updateScheduledPayment(
        editPaymentRequest,
        accountNumber,
        id
    )
}
