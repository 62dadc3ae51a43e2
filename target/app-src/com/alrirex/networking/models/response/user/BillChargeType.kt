package com.alrirex.networking.models.response.user

import com.squareup.moshi.Json

enum class BillChargeType {
    @Json(name = "electric")
    ELECTRIC,

    @Json(name = "gas")
    GAS,

    /**
     * The wire value "other" maps to SERVICE_AND_FEES.
     */
    @Json(name = "other")
    SERVICE_AND_FEES
}
