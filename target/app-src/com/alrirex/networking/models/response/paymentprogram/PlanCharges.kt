package com.alrirex.networking.models.response.paymentprogram

import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * Both amount and asOfDate are required and non-null.
 */
@JsonClass(generateAdapter = true)
data class PlanCharges(
    val amount: Double,
    val asOfDate: OffsetDateTime
)
