package com.alrirex.networking.models.common

import com.squareup.moshi.JsonClass

/**
 * Both fields are required, and absent or null values fail decoding.
 */
@JsonClass(generateAdapter = true)
data class CreditCardExpiryDate(
    val month: String,
    val year: String,
)
