package com.alrirex.networking.models.response.billcomparison

import com.squareup.moshi.JsonClass

/**
 * usage may be null or absent in the JSON, but type and unit must be present.
 */
@JsonClass(generateAdapter = true)
data class BillData(
    val type: BillDataType,
    val unit: String,
    val usage: Double?
)
