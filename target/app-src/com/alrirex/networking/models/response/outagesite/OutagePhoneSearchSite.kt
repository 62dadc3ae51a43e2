package com.alrirex.networking.models.response.outagesite

import com.alrirex.networking.models.response.user.Location
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keys match exactly, including the capital C in postal_Code; only location may be missing.
 */
@JsonClass(generateAdapter = true)
data class OutagePhoneSearchSite(
    @Json(name = "site_id")
    val siteId: String,
    val address: String,
    @Json(name = "postal_Code")
    val postalCode: String,
    val location: Location?
)
