package com.alrirex.networking.models.request.payment

import com.alrirex.networking.models.request.NotificationMethod
import com.alrirex.networking.models.request.paymentmethod.BffPaymentMethodDetailsRequest
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * Kotlin callers may omit accountNumber, but address has no default and must be passed, even as
 * null.
 */
@JsonClass(generateAdapter = true)
data class BffGuestPaymentRequest(
  val amount: Double,
  val date: OffsetDateTime,
  val accountNumber: String? = null,
  val paymentToken: String,
  val notificationMethod: NotificationMethod,
  val paymentMethodDetails: BffPaymentMethodDetailsRequest,
  val address: BffAddress?
)
