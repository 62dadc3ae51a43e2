package com.alrirex.networking.models.request.outages

import com.squareup.moshi.JsonClass

/**
 * When parsing, only symptoms is required; the other fields may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class PowerLineProblem(
    val notes: String?,
    val symptoms: PowerLineSymptoms,
    val cause: PowerLineCause? = null,
    val attachments: List<String>? = null
)
