package com.alrirex.networking.models.response.payment

import com.squareup.moshi.JsonClass

/**
 * No parameter has a default, so its adapter calls this constructor directly.
 */
@JsonClass(generateAdapter = true)
public  data class BffSplitPaymentResponse(
    val accountNumber: String,
    val date: String,
    val overallPaymentStatus: BffPaymentStatus,
    val address: String,
    val paymentMethods: List<BffPaymentMethodResponse>,
    val overallPaymentLedger: OverallPaymentLedger?,
)
