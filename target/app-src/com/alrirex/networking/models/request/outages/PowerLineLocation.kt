package com.alrirex.networking.models.request.outages

import com.squareup.moshi.JsonClass

/**
 * premiseId has no default and must always be supplied. version defaults to 2.
 */
@JsonClass(generateAdapter = true)
data class PowerLineLocation(
    val premiseId: String,
    val version: Int = 2
)
