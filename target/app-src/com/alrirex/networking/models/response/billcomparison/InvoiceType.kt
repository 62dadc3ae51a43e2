package com.alrirex.networking.models.response.billcomparison

import com.squareup.moshi.Json

enum class InvoiceType {
    @Json(name = "Electric")
    ELECTRIC,

    @Json(name = "Gas")
    GAS,

    /**
     * This wire value contains spaces and an ampersand and must match exactly.
     */
    @Json(name = "Services & Fees")
    SERVICES_AND_FEES,
}
