/*
 * Card details for a payment request, as a PaymentMethod subtype. Moshi maps each property to the
 * hyphenated JSON key in its annotation, and method never goes into JSON.
 */
package com.alrirex.networking.models.request.paymentus

import com.alrirex.networking.models.common.CreditCardExpiryDate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardPaymentMethod(
    @Json(name = "account-number")
    val creditCardNumber: String,
    @Json(name = "card-holder-name")
    override val name: String,
    @Json(name = "type")
    override val kind: String,
    @Json(name = "cvv")
    val csc: String,
    @Json(name = "credit-card-expiry-date")
    val expiryDate: CreditCardExpiryDate,
    @Json(ignore = true) val method: String = "card"
) : PaymentMethod() {
    /**
     * Serves the card number as the base class's accountNumber, so callers reading PaymentMethod
     * see it.
     */
    override val accountNumber: String get() = creditCardNumber
}
