package com.alrirex.networking.models.response.payment

import com.squareup.moshi.JsonClass

/**
 * accountNumber becomes null when absent; the non-null fields throw when absent or null.
 */
@JsonClass(generateAdapter = true)
data class BffSingleAndGuestPaymentResponse(
    val overallPaymentStatus: BffPaymentStatus,
    val date: String,
    val address: String,
    val accountNumber: String? = null,
    val paymentMethod: BffPaymentMethodResponse,
    val overallPaymentLedger: OverallPaymentLedger?
)
