/*
 * Carries the new amount, payment method and date for editing a payment, with method mapped to the
 * JSON key paymentMethod.
 */
package com.alrirex.networking.models.request.payment

import com.alrirex.networking.models.request.paymentmethod.PaymentMethodRequest
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class EditPaymentRequest(
    val amount: Double,
    @Json(name = "paymentMethod") val method: PaymentMethodRequest,
    val date: OffsetDateTime
)
