package com.alrirex.networking.models.response.billcomparison

import com.squareup.moshi.JsonClass

/**
 * All three fields are required and non-null. The reading is kept as text, not a number.
 */
@JsonClass(generateAdapter = true)
data class Meter(
    val meterNumber: String,
    val reading: String,
    val lineItems: List<LineItem>,
)
