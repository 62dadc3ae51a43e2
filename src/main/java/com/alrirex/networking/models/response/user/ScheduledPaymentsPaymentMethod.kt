/*
 * Refers to a scheduled payment's method by its id only; Moshi requires it.
 */
package com.alrirex.networking.models.response.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScheduledPaymentsPaymentMethod(
    val id: String
)
