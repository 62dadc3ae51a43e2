package com.alrirex.networking.models.response.payment

import com.alrirex.networking.models.response.PaymentErrorResponse
import com.squareup.moshi.JsonClass

/**
 * Only index is required; an absent success or failure becomes null.
 */
@JsonClass(generateAdapter = true)
data class IndexSplitPaymentConfirmation(
        val index: Int,
        val success: PaymentConfirmation? = null,
        val failure: PaymentErrorResponse? = null
)
