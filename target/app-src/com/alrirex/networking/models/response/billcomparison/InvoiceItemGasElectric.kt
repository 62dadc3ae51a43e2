package com.alrirex.networking.models.response.billcomparison

import com.squareup.moshi.JsonClass

/**
 * All three fields are required and non-null, but serviceLocations may be an empty list.
 */
@JsonClass(generateAdapter = true)
data class InvoiceItemGasElectric(
    val product: InvoiceType,
    val serviceLocations: List<ServiceLocation>,
    val totalAmount: Double
)
