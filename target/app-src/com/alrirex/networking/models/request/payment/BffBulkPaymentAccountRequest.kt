package com.alrirex.networking.models.request.payment

import com.squareup.moshi.JsonClass

/**
 * Both fields are required, so the adapter calls the constructor directly with no default mask.
 */
@JsonClass(generateAdapter = true)
public data class BffBulkPaymentAccountRequest(
    val accountNumber: String,
    val amount: Double,
)
