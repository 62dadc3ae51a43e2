/*
 * Request body for a reported power line problem; symptoms is required, while notes, cause and
 * attachments may be null.
 */
package com.alrirex.networking.models.request.outages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PowerLineProblem(
    @Json(name = "notes") val issueAdditionalInformation: String?,
    val symptoms: PowerLineSymptoms,
    val cause: PowerLineCause? = null,
    @Json(name = "attachments") val images: List<String>? = null
)
