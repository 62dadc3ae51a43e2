package com.alrirex.networking.models.response.user

import com.squareup.moshi.JsonClass

/**
 * A missing coordinate becomes 0.0.
 */
@JsonClass(generateAdapter = true)
data class Location(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
)
