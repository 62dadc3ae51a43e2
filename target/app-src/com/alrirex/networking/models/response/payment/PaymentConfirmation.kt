package com.alrirex.networking.models.response.payment

import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * The date and both amounts are required; only the token may be null.
 */
@JsonClass(generateAdapter = true)
data class PaymentConfirmation(
    val confirmationNumber: String,
    val date: OffsetDateTime,
    val amount: Double,
    val merchantFee: Double,
    val confirmationToken: String?
)
