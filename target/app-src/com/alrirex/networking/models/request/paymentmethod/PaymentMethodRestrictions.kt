package com.alrirex.networking.models.request.paymentmethod

import com.squareup.moshi.JsonClass

/**
 * No field has a default or allows null, so every key is required.
 */
@JsonClass(generateAdapter = true)
data class PaymentMethodRestrictions(
        val accountNumber: String,
        val type: String,
        val date: String,
        val amount: Double
)
