package com.alrirex.networking.models.response.user

import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * Every field is nullable, so any key may be missing or null in the response without failing
 * decoding.
 */
@JsonClass(generateAdapter = true)
data class SummaryOfCharges(
    val startDate: OffsetDateTime?,
    val endDate: OffsetDateTime?,
    val billId: String?,
    val billTotal: Double?,
    val billDueDate: OffsetDateTime?,
    val billingDays: Int?,
    val totalPayments: BalanceField?,
    val totalAmountDue: BalanceField?,
    val currentPaymentPlan: BalanceField?,
    val credits: BalanceField?,
    val pastDue: BalanceField?,
    val charges: List<BillCharge>?,
)
