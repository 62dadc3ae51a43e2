package com.alrirex.networking.models.response.paymentprogram

import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * effectiveDate is required; paymentRequiredBeforeEffectiveDate may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class ProgramEnrollUnenrollmentResponse(
    val paymentRequiredBeforeEffectiveDate: Boolean?,
    val effectiveDate: OffsetDateTime,
)
