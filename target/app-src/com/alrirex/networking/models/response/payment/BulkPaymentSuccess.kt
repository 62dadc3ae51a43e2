package com.alrirex.networking.models.response.payment

import com.squareup.moshi.JsonClass

/**
 * All three fields are required; parsing fails if any is absent or JSON null.
 */
@JsonClass(generateAdapter = true)
data class BulkPaymentSuccess(
        val accountNumber: String,
        val amount: Double,
        val confirmationNumber: String
)
