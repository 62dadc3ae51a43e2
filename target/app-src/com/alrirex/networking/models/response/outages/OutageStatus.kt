package com.alrirex.networking.models.response.outages

import com.alrirex.networking.models.common.Cause
import com.alrirex.networking.models.common.Empathy
import com.alrirex.networking.models.common.Engineering
import com.alrirex.networking.models.common.Estimate
import com.alrirex.networking.models.common.Notifications
import com.alrirex.networking.models.common.Status
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * Every property is nullable, so absent keys leave null rather than failing. startDate and
 * closeDate need an OffsetDateTime adapter registered with Moshi.
 */
@JsonClass(generateAdapter = true)
data class OutageStatus(
    val mode: String?,
    val id: String?,
    val downWire: Boolean?,
    val outage: Boolean?,
    val startDate: OffsetDateTime?,
    val closeDate: OffsetDateTime?,
    val status: Status?,
    val estimate: Estimate?,
    val cause: Cause?,
    val notifications: Notifications?,
    val eligibility: Eligibility?,
    val empathy: Empathy?,
    val engineering: Engineering?
)
