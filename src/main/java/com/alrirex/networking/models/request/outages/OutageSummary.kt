/*
 * Request body for reporting an outage; channel defaults to "mobile", while phone number, premise,
 * notifications and problem must be supplied.
 */
package com.alrirex.networking.models.request.outages

import com.alrirex.networking.models.common.Notifications
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OutageSummary(
        val channel: String = "mobile",
        val contactPhoneNumber: String,
        val premise: String,
        val notifications: Notifications,
        val problem: Problem
)
