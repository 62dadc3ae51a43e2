/*
 * Bank-account payment method with hyphenated JSON keys; method is excluded from JSON and defaults
 * to "cheque", and accountNumber just returns bankAccountNumber for PaymentMethod.
 */
package com.alrirex.networking.models.request.paymentus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankPaymentMethod(
    @Json(name = "account-number") val bankAccountNumber: String,
    @Json(name = "card-holder-name") override val name: String,
    @Json(name = "type") override val kind: String,
    @Json(name = "bank-id") val routingNumberPrefix: String,
    @Json(name = "bank-transit-number") val routingNumberSuffix: String,
    @Json(ignore = true) val method: String = "cheque"
) : PaymentMethod() {
    override val accountNumber: String get() = bankAccountNumber
}
