package com.alrirex.networking.models.request.outages

import com.squareup.moshi.JsonClass

/**
 * A missing outage key yields false, but an explicit JSON null yields null.
 */
@JsonClass(generateAdapter = true)
data class Power(
    val outage: Boolean? = false
)
