/*
 * Carries a payment error's code and message; Moshi requires both.
 */
package com.alrirex.networking.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentErrorResponse(
    val errorCode: String,
    val errorMessage: String
)
