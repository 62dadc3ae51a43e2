package com.alrirex.networking.models.response.payment

import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * Everything is required except amount, which may be null.
 */
@JsonClass(generateAdapter = true)
data class PaymentMethodRestriction(
    val accountNumber: String,
    val type: String,
    val restrictionMessage: String,
    val date: OffsetDateTime,
    val amount: Double?
)
