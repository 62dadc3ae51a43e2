package com.alrirex.networking.models.response.paymentprogram

import com.alrirex.networking.models.response.user.Style
import com.squareup.moshi.JsonClass

/**
 * Only style may be null or absent; other fields are required.
 */
@JsonClass(generateAdapter = true)
data class PlanAmountDue(
    val amount: Double,
    val prefix: String,
    val suffix: String,
    val style: Style?
)
