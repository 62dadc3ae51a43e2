package com.alrirex.networking.models.response.billcomparison

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All three keys are required, and a missing or null one fails parsing.
 */
@JsonClass(generateAdapter = true)
data class InvoiceResponse(
    @Json(name = "electric")
    val electricItem: InvoiceItemGasElectric,
    @Json(name = "gas")
    val gasItem: InvoiceItemGasElectric,
    @Json(name = "other")
    val serviceAndFeesItem: InvoiceItemServices

)
