package com.alrirex.networking.models.request.payment

import com.alrirex.networking.models.request.paymentmethod.PaymentMethodRequest
import com.squareup.moshi.JsonClass

/**
 * A missing amount becomes 0.0 and a missing type becomes null. paymentType and paymentMethod are
 * required.
 */
@JsonClass(generateAdapter = true)
data class SplitPayment(
    val paymentType: PaymentType,
    val paymentMethod: PaymentMethodRequest,
    val amount: Double = 0.0,
    val type: SavedPaymentType? = null
)
