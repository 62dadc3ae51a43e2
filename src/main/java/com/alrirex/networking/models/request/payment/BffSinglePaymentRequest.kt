/*
 * Payload for a single payment, converted by BffSinglePaymentRequestJsonAdapter.
 */
package com.alrirex.networking.models.request.payment

import com.alrirex.networking.models.request.NotificationMethod
import com.alrirex.networking.models.request.paymentmethod.BffPaymentMethodDetailsRequest
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * paymentMethod is read and written under the JSON key paymentMethodDetails.
 */
@JsonClass(generateAdapter = true)
public data class BffSinglePaymentRequest(
  val amount: Double,
  val date: OffsetDateTime,
  val notificationMethod: NotificationMethod,
  @Json(name = "paymentMethodDetails") val paymentMethod: BffPaymentMethodDetailsRequest,
)
