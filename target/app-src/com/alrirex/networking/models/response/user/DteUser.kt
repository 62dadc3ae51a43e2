package com.alrirex.networking.models.response.user

import com.squareup.moshi.JsonClass

/**
 * No parameter has a default, so every key must be present in the JSON.
 */
@JsonClass(generateAdapter = true)
data class DteUser(
        val name:  String,
        val contact: ContactInfo,
        val customers: List<Customer>,
        val businessPartnerID: String
)
