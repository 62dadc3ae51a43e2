package com.alrirex.networking.models.response.paymentus

import com.alrirex.networking.models.common.CreditCardExpiryDate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only routing number and expiry date may be absent and default to null. Every other field is
 * required.
 */
@JsonClass(generateAdapter = true)
data class TokenizationSuccessResponse(
    val status: String,
    val token: String,
    val type: PaymentusPaymentType,
    @Json(name = "account-number")
    val accountNumber: String,
    @Json(name = "card-holder-name")
    val cardHolderName: String,
    @Json(name = "routing-number")
    val routingNumber: String? = null,
    @Json(name = "credit-card-expiry-date")
    val cardExpiryDate: CreditCardExpiryDate? = null
)
