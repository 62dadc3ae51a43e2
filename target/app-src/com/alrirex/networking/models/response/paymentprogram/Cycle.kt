package com.alrirex.networking.models.response.paymentprogram

import com.squareup.moshi.JsonClass

/**
 * period and both Calculation values are required and may not be null.
 */
@JsonClass(generateAdapter = true)
data class Cycle(
    val period: String,
    val current: Calculation,
    val previous: Calculation)
