package com.alrirex.mydte2.domain.datainteractor

import com.alrirex.networking.models.response.outages.OutageStatus
import java.time.OffsetDateTime

/**
 * Outage inquiry status response data
 */
data class OutageStatusResponse(
    val outageStatusResponse: OutageStatus,
    val responseTimeStamp: OffsetDateTime
)
