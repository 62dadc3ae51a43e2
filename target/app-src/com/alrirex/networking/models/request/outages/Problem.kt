package com.alrirex.networking.models.request.outages

import com.squareup.moshi.JsonClass

/**
 * notes becomes "" only when the key is absent. symptoms has no default and must always be
 * supplied.
 */
@JsonClass(generateAdapter = true)
data class Problem(
    val notes: String? = "",
    val symptoms: Symptoms
)
