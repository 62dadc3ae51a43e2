package com.alrirex.networking.models.response.outages

import com.alrirex.networking.models.common.Cause
import com.alrirex.networking.models.common.Empathy
import com.alrirex.networking.models.common.Estimate
import com.alrirex.networking.models.common.Status
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * startDate, code, confirmation and confirmationDetails have no default and are non-null, so
 * parsing fails when they are absent or null. An absent lastModified becomes null.
 */
@JsonClass(generateAdapter = true)
data class OutageSummaryResponse(
    val mode: String?,
    val id: String?,
    val startDate: OffsetDateTime,
    val lastModified: OffsetDateTime? = null,
    val downWire: Boolean?,
    val outage: Boolean?,
    val status: Status?,
    val estimate: Estimate?,
    val cause: Cause?,
    val code: String,
    val confirmation: String,
    val confirmationDetails: ConfirmationDetails,
    val empathy: Empathy?
)
