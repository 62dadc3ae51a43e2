package com.alrirex.networking.models.response.paymentprogram

import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * Every property is required; the adapter rejects a missing key or a JSON null.
 */
@JsonClass(generateAdapter = true)
data class ProgramDetails(
    val planStartDate: OffsetDateTime,
    val planAmountDue: PlanAmountDue,
    val accountBalance: AccountBalance,
    val actualCharges: PlanCharges,
    val payments: PlanCharges,
    val cycles: List<Cycle>,
)
