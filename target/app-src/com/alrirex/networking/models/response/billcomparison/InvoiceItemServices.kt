package com.alrirex.networking.models.response.billcomparison

import com.squareup.moshi.JsonClass

/**
 * lineItems is required, and an empty list is valid.
 */
@JsonClass(generateAdapter = true)
data class InvoiceItemServices(
    val lineItems: List<LineItem>
)
