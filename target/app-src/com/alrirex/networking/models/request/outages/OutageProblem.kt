package com.alrirex.networking.models.request.outages

import com.squareup.moshi.JsonClass

/**
 * notes defaults to an empty string but accepts null. symptoms has no default, so it is required.
 */
@JsonClass(generateAdapter = true)
data class OutageProblem(
    val notes: String? = "",
    val symptoms: OutageSymptoms
)
