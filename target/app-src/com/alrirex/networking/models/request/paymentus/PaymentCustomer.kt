package com.alrirex.networking.models.request.paymentus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both names are required; a missing or null value fails parsing.
 */
@JsonClass(generateAdapter = true)
data class PaymentCustomer(
    @Json(name = "first-name")
    val firstName: String,
    @Json(name = "last-name")
    val lastName: String
)
