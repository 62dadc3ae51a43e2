package com.alrirex.networking.models.request.outages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * locationId has no default and must always be supplied. version defaults to 2.
 */
@JsonClass(generateAdapter = true)
data class PowerLineLocation(
    @Json(name = "premiseId") val locationId: String,
    val version: Int = 2
)
