package com.alrirex.networking.models.request.paymentus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * method is excluded from JSON. It is never written, and it is always "cheque" after reading.
 */
@JsonClass(generateAdapter = true)
data class BankPaymentMethod(
    @Json(name = "account-number") override val accountNumber: String,
    @Json(name = "card-holder-name") override val cardHolderName: String,
    override val type: String,
    @Json(name = "bank-id") val bankId: String,
    @Json(name = "bank-transit-number") val bankTransitNumber: String,
    @Json(ignore = true) val method: String = "cheque"
) : PaymentMethod()
