package com.alrirex.networking.models.response.user

import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * Every field is nullable, so a missing or null key yields null rather than an error.
 */
@JsonClass(generateAdapter = true)
data class ShutoffDetails(
    val shutoffDate: OffsetDateTime?,
    val shutoffStatus: String?,
    val depositAmount: Double?
)
