package com.alrirex.networking.models.response.payment

import com.squareup.moshi.JsonClass

/**
 * All three fields are required; a missing or null one fails parsing.
 */
@JsonClass(generateAdapter = true)
data class BulkPaymentFailure(
    val accountNumber: String,
    val errorCode: String,
    val errorMessage: String)
