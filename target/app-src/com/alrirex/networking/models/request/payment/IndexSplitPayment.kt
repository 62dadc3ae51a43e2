package com.alrirex.networking.models.request.payment

import com.squareup.moshi.JsonClass

/**
 * Moshi reads and writes this through IndexSplitPaymentJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class IndexSplitPayment(val index: Int, val payment: SplitPayment)
