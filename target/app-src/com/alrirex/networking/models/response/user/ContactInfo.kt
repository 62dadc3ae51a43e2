package com.alrirex.networking.models.response.user

import com.squareup.moshi.JsonClass

/**
 * email falls back to an empty string when the key is absent; phone is required.
 */
@JsonClass(generateAdapter = true)
data class ContactInfo(
    val email: String = "",
    val phone: String
)
