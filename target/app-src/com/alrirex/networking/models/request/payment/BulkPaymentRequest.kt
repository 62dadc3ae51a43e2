package com.alrirex.networking.models.request.payment

import com.alrirex.networking.models.request.NotificationMethod
import com.alrirex.networking.models.request.paymentmethod.PaymentMethodRequest
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * Only type may be absent or null in the JSON; every other property is required.
 */
@JsonClass(generateAdapter = true)
data class BulkPaymentRequest(
    val date: OffsetDateTime,
    val notificationMethod: NotificationMethod,
    val paymentMethod: PaymentMethodRequest,
    val paymentType: PaymentType,
    val payments: List<BulkPayment>,
    val type: SavedPaymentType? = null
)
