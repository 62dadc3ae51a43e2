package com.alrirex.networking.models.request.payment

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's JSON adapter. addressTwo is the only field that may be omitted from
 * the input.
 */
@JsonClass(generateAdapter = true)
public data class BffAddress(
    val addressOne: String,
    val addressTwo: String? = null,
    val city: String,
    val state: String,
    val zipCode: String,
)
