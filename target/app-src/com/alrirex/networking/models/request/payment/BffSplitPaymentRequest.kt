package com.alrirex.networking.models.request.payment

import com.alrirex.networking.models.request.NotificationMethod
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * One request paying through several parts, with a timestamp and how to notify.
 */
@JsonClass(generateAdapter = true)
data class BffSplitPaymentRequest(val payments: List<BffSplitPaymentPart>,
                                  val date: OffsetDateTime,
                                  val notificationMethod: NotificationMethod)
