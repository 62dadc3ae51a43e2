package com.alrirex.networking.models.response.payment

import com.squareup.moshi.JsonClass

/**
 * Amounts arrive as strings; only total and the fee flag are required.
 */
@JsonClass(generateAdapter = true)
data class OverallPaymentLedger(
    val amount: String?,
    val merchantFee: String?,
    val includesMultipleMerchantFees: Boolean,
    val total: String
)
