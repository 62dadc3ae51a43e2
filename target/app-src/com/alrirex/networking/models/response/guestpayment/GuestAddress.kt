package com.alrirex.networking.models.response.guestpayment

import com.squareup.moshi.JsonClass

/**
 * Only addressTwo may be null or absent; other fields are required.
 */
@JsonClass(generateAdapter = true)
data class GuestAddress(
    val addressOne: String,
    val addressTwo: String?,
    val city: String,
    val state: String,
    val zipCode: String
)
