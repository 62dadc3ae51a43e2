package com.alrirex.mydte2.domain.datainteractor

import com.alrirex.networking.models.response.outages.OutageSummaryResponse

/**
 * Report outage result data from outage summary service call
 */
data class OutageReportOutageSummaryResponse(
    val outageSummaryResponse: OutageSummaryResponse
)
