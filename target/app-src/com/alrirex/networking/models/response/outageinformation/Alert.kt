package com.alrirex.networking.models.response.outageinformation

import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * All three fields are required; none has a default or allows null.
 */
@JsonClass(generateAdapter = true)
data class Alert(
    val lastUpdated: OffsetDateTime,
    val message: String,
    val title: String,
)
