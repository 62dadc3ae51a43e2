package com.alrirex.networking.models.request.payment

import com.alrirex.networking.models.request.NotificationMethod
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * Moshi generates the adapter for this class; all three fields are required and must be non-null
 * when read.
 */
@JsonClass(generateAdapter = true)
data class SplitPaymentRequest(
    val payments: List<IndexSplitPayment>,
    val date: OffsetDateTime,
    val notificationMethod: NotificationMethod
)
