package com.alrirex.networking.models.request.outages

import com.squareup.moshi.JsonClass

/**
 * Both flags default to null, so a missing key and a JSON null give the same result.
 */
@JsonClass(generateAdapter = true)
data class Safety(
    val nearSchoolOrPlayground: Boolean? = null,
    val accessibleToPublic: Boolean? = null
)
