package com.alrirex.networking.models.response.outages

import com.squareup.moshi.JsonClass

/**
 * code is optional; an absent or null key leaves it null.
 */
@JsonClass(generateAdapter = true)
data class Eligibility(
    val code: EligibilityCode?
)
