package com.alrirex.networking.models.response.billcomparison

import com.squareup.moshi.JsonClass

/**
 * Only label may be absent or null. Amount must be present.
 */
@JsonClass(generateAdapter = true)
data class LineItemDetails(
    val label: String?,
    val amount: Double,
)
