package com.alrirex.networking.apiservices

import com.alrirex.networking.models.request.payment.Payment
import com.alrirex.networking.models.response.guestpayment.GuestAccount
import com.alrirex.networking.models.response.payment.PaymentConfirmation

import javax.inject.Inject
import javax.inject.Named

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Wraps the guest payment API so card numbers are swapped for tokens before any payment reaches
 * it; account lookups pass straight through.
 */
internal class TokenizingGuestPaymentApi @Inject constructor(
    @Named("guestPaymentRetrofit") private val guestPaymentApi: GuestPaymentApi,
    private val tokenizer: PaymentTokenizer,
) : GuestPaymentApi {
    override suspend fun makeGuestPayment(payment: Payment): Response<PaymentConfirmation> {
        // If tokenizing throws, no payment request is made. Non-card methods come back unchanged.
        val tokenizedPaymentMethod = payment.paymentMethod.tokenizePaymentMethod(tokenizer)
        return guestPaymentApi.makeGuestPayment(payment.copy(paymentMethod = tokenizedPaymentMethod))
    }

    @GET("/guestPay/account")
    override suspend fun getAccountByAccountNumber(
        @Query("accountNumber") accountNumber: String
    ): Response<GuestAccount> {
        return guestPaymentApi.getAccountByAccountNumber(accountNumber)
    }

    @GET("/guestPay/account")
    override suspend fun getAccountByAddress(
        @Query("lastName") lastName: String,
        @Query("addressOne") addressOne: String,
        @Query("addressTwo") addressTwo: String,
        @Query("state") state: String,
        @Query("zipCode") zipCode: String
    ): Response<GuestAccount> {
        return guestPaymentApi.getAccountByAddress(lastName, addressOne, addressTwo, state, zipCode)
    }
}
