package com.alrirex.networking.models.response.outages

import com.squareup.moshi.JsonClass

/**
 * All three fields are required; a missing or null value fails parsing.
 */
@JsonClass(generateAdapter = true)
data class ConfirmationDetails(
    val code: String,
    val message: String,
    val details: String
)
