package com.alrirex.networking.models.response.outagesite

import com.squareup.moshi.JsonClass

/**
 * Both properties are required, so parsing throws if either is absent or null.
 */
@JsonClass(generateAdapter = true)
data class OutageAddressSearchSite(
    val premiseId: String,
    val serviceAddress: ServiceAddress
)
