package com.alrirex.networking.models.response.payment

import com.squareup.moshi.JsonClass

/**
 * Each subtype defaults result to its own outcome, so JSON that omits "result" still reads as
 * Success or Failure, depending on which subtype's adapter parses it.
 */
sealed class BffPaymentMethodResponse {
    abstract val result: BffPaymentResult

    abstract val paymentMethodDetails: BffPaymentMethodDetailsResponse

    @JsonClass(generateAdapter = true)
    data class BffPaymentSuccess(
        override val result: BffPaymentResult = BffPaymentResult.Success,
        override val paymentMethodDetails: BffPaymentMethodDetailsResponse,
        val ledger: BffLedger,
        val confirmationNumber: String
    ) : BffPaymentMethodResponse()

    @JsonClass(generateAdapter = true)
    data class BffPaymentFailure(
        override val result: BffPaymentResult = BffPaymentResult.Failure,
        override val paymentMethodDetails: BffPaymentMethodDetailsResponse,
        val errorMessage: String
    ) : BffPaymentMethodResponse()
}
