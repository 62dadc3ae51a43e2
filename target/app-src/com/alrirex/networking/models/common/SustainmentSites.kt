package com.alrirex.networking.models.common

import com.squareup.moshi.JsonClass

/**
 * Moshi finds SustainmentSitesJsonAdapter by this class name, so renaming one breaks the lookup.
 */
@JsonClass(generateAdapter = true)
data class SustainmentSites(
    val savedSites: List<SustainmentSite>
)
