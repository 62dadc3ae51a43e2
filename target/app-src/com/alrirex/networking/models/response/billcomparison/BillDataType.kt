package com.alrirex.networking.models.response.billcomparison

import com.squareup.moshi.Json

/**
 * JSON holds the strings "Electric" and "Gas", and any other string fails to parse.
 */
enum class BillDataType {
    @Json(name = "Electric")
    ELECTRIC,

    @Json(name = "Gas")
    GAS
}
