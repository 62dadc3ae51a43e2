package com.alrirex.networking.models.response.outages

import com.squareup.moshi.Json

enum class EligibilityCode {
    @Json(name = "ElectricActive") ELECTRIC_ACTIVE,
    @Json(name = "ElectricInactive") ELECTRIC_INACTIVE,
    @Json(name = "DNP") DNP,
    @Json(name = "GasOnly") GAS_ONLY,
    UNKNOWN
}
