package com.alrirex.networking.models.request.payment

import com.alrirex.networking.models.request.paymentmethod.PaymentMethodRequest
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing amount becomes 0.0 and a missing "type" (savedPaymentType) becomes null. "paymentType"
 * (type) and paymentMethod are required.
 */
@JsonClass(generateAdapter = true)
data class SplitPayment(
    @Json(name = "paymentType") val type: PaymentType,
    val paymentMethod: PaymentMethodRequest,
    val amount: Double = 0.0,
    @Json(name = "type") val savedPaymentType: SavedPaymentType? = null
)
