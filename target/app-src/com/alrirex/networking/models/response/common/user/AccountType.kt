package com.alrirex.networking.models.response.common.user

import com.squareup.moshi.Json

/**
 * Moshi matches these exact capitalized names, and any other string throws.
 */
enum class AccountType {
    @Json(name = "Residential")
    RESIDENTIAL,

    @Json(name = "Commercial")
    COMMERCIAL
}
