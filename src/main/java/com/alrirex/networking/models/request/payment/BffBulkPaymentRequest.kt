/*
 * Top-level bulk payment request body, where Moshi maps payments to the JSON key accounts and
 * paymentMethod to paymentMethodDetails, alongside a date and notification method.
 */
package com.alrirex.networking.models.request.payment

import com.alrirex.networking.models.request.NotificationMethod
import com.alrirex.networking.models.request.paymentmethod.BffPaymentMethodDetailsRequest
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
public data class BffBulkPaymentRequest(
    @Json(name = "accounts") val payments: List<BffBulkPaymentAccountRequest>,
    val date: OffsetDateTime,
    val notificationMethod: NotificationMethod,
    @Json(name = "paymentMethodDetails") val paymentMethod: BffPaymentMethodDetailsRequest,
)
