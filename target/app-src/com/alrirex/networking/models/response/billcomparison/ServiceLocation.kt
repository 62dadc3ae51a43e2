package com.alrirex.networking.models.response.billcomparison

import com.squareup.moshi.JsonClass

/**
 * All three fields are required, so the adapter rejects a missing or null one.
 */
@JsonClass(generateAdapter = true)
data class ServiceLocation(
        val address: String,
        val postalCode: String,
        val meters: List<Meter>
)
