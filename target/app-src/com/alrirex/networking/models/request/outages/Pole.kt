package com.alrirex.networking.models.request.outages

import com.squareup.moshi.JsonClass

/**
 * No default: if brokenGuyWire is missing or null, parsing fails.
 */
@JsonClass(generateAdapter = true)
data class Pole(
    val brokenGuyWire: Boolean
)
