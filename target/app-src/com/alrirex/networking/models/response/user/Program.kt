package com.alrirex.networking.models.response.user

import com.squareup.moshi.JsonClass

/**
 * All three properties are required and non-null when read from JSON.
 */
@JsonClass(generateAdapter = true)
data class Program(
    val name: String,
    val displayName: String,
    val status: String,
)
