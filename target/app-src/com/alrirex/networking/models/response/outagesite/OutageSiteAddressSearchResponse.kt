package com.alrirex.networking.models.response.outagesite

import com.squareup.moshi.JsonClass

/**
 * The results key is required. An empty array gives an empty list, and null throws.
 */
@JsonClass(generateAdapter = true)
data class OutageSiteAddressSearchResponse(
    val results: List<OutageAddressSearchSite>
)
