package com.alrirex.networking.models.response.payment

import com.squareup.moshi.JsonClass

/**
 * The payments list is required but may be empty.
 */
@JsonClass(generateAdapter = true)
data class SplitPaymentResponse(
        val payments: List<IndexSplitPaymentConfirmation>
)
