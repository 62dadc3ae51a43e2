package com.alrirex.networking.models.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * siteId has no default, so it is required; zipCode maps to the JSON key "zipcode".
 */
@JsonClass(generateAdapter = true)
data class SustainmentSite(
    val siteId: Long,
    val address: String = "",
    val displayAddress: String = "",
    val locationName: String = "",
    val postalCode: String = "",
    @Json(name = "zipcode")
    val zipCode: String = "",
    val location: SustainmentLocation? = null,
    val phoneSearched: Boolean = false,
)
