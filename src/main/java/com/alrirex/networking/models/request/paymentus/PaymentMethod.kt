/*
 * Sealed base for payment methods: each subtype must supply a kind, an account number and a holder
 * name.
 */
package com.alrirex.networking.models.request.paymentus

import com.squareup.moshi.Json

sealed class PaymentMethod {
    abstract val kind: String

    @Json(name = "account-number") abstract val accountNumber: String

    @Json(name = "card-holder-name") abstract val name: String
}
