package com.alrirex.networking.models.response.billcomparison

import com.squareup.moshi.JsonClass

/**
 * Every reading is nullable, so a missing or null value decodes to null.
 */
@JsonClass(generateAdapter = true)
data class Temperatures(
        val dailyAverage: Double?,
        val monthlyHigh: Double?,
        val monthlyLow: Double?
)
