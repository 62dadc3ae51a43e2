package com.alrirex.networking.models.response.outagesite

import com.squareup.moshi.JsonClass

/**
 * The results key is required, and each element follows the OutagePhoneSearchSite field rules.
 */
@JsonClass(generateAdapter = true)
data class OutageSitePhoneSearchResponse(
    val results: List<OutagePhoneSearchSite>
)
