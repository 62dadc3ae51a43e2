package com.alrirex.networking.models.response.paymentprogram

import com.squareup.moshi.JsonClass

/**
 * All three fields are required; the adapter rejects missing or null values.
 */
@JsonClass(generateAdapter = true)
data class PaymentProgram(
    val name: String,
    val displayName: String,
    val details: ProgramDetails,
)
