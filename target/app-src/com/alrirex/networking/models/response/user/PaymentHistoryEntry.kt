package com.alrirex.networking.models.response.user

import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * Only activityType has a default; every other field must be present when parsed.
 */
@JsonClass(generateAdapter = true)
data class PaymentHistoryEntry(
  val activityType: String = "",
  val date: OffsetDateTime,
  val id: String,
  val amount: Double,
  val type: String,
  val kind: String,
  val paymentMethodAccountNumber: String,
  val paymentMethod: ScheduledPaymentsPaymentMethod,
  val allowedActions: List<String>,
  val isPending: Boolean
)
