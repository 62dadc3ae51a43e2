package com.alrirex.networking.models.request.outages

import com.squareup.moshi.JsonClass

/**
 * exposed is true when the key is missing.
 */
@JsonClass(generateAdapter = true)
data class UndergroundWire(
    val exposed: Boolean = true
)
