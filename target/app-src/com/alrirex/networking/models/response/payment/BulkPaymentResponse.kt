package com.alrirex.networking.models.response.payment

import com.squareup.moshi.JsonClass

import java.time.OffsetDateTime

/**
 * Only date is required; an absent success or failure list stays null.
 */
@JsonClass(generateAdapter = true)
data class BulkPaymentResponse(
    val date: OffsetDateTime,
    val success: List<BulkPaymentSuccess>? = null,
    val failure: List<BulkPaymentFailure>? = null)
