package com.alrirex.networking.models.response.paymentprogram

import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * Every field is required; missing or null JSON values fail parsing.
 */
@JsonClass(generateAdapter = true)
data class AccountBalance(
    val date: OffsetDateTime,
    val suffix: String,
    val amount: Double
)
