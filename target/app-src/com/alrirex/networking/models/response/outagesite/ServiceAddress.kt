package com.alrirex.networking.models.response.outagesite

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key "zipCode" maps to zipcode. secondaryNumber and secondaryCode may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class ServiceAddress(
    val houseNumber: String,
    val streetName: String,
    val secondaryNumber: String?,
    val secondaryCode: String?,
    val city: String,
    val state: String,
    @Json(name = "zipCode") val zipcode: String,
)
