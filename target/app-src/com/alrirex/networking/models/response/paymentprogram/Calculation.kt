package com.alrirex.networking.models.response.paymentprogram

import com.squareup.moshi.JsonClass

/**
 * amount and label are required; recalculation and settlement may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class Calculation(
    val amount: Double,
    val label: String,
    val recalculation: Boolean?,
    val settlement: Boolean?)
