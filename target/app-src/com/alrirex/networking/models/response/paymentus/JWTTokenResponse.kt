package com.alrirex.networking.models.response.paymentus

import com.squareup.moshi.JsonClass

/**
 * Both fields are required when decoding. A missing or null "token" or "exp" makes decoding throw.
 */
@JsonClass(generateAdapter = true)
data class JWTTokenResponse(
    val token: String,
    val exp: Long
)
