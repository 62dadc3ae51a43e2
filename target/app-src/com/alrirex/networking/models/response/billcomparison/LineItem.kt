package com.alrirex.networking.models.response.billcomparison

import com.squareup.moshi.JsonClass

/**
 * Both fields are required. The details list may be empty but not null.
 */
@JsonClass(generateAdapter = true)
data class LineItem(
    val description: String,
    val details: List<LineItemDetails>,
)
