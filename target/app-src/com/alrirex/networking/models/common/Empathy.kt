package com.alrirex.networking.models.common

import com.squareup.moshi.JsonClass

/**
 * Both fields are nullable, so an empty object decodes to two nulls.
 */
@JsonClass(generateAdapter = true)
data class Empathy(
    val icon: String?,
    val details: String?,
)
