package com.alrirex.networking.models.common

import com.squareup.moshi.JsonClass

/**
 * A missing coordinate becomes 0.0, which can't be told apart from a real zero.
 */
@JsonClass(generateAdapter = true)
data class SustainmentLocation(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
)
