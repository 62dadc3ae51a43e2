package com.alrirex.networking.models.response.bootstrap

import com.squareup.moshi.JsonClass

/**
 * Both fields are required; a missing or null value fails parsing.
 */
@JsonClass(generateAdapter = true)
data class Banner(
    val placement: List<String>,
    val message: String
)
