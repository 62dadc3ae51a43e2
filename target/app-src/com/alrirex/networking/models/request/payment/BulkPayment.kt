package com.alrirex.networking.models.request.payment

import com.squareup.moshi.JsonClass

/**
 * One account and the amount to pay on it.
 */
@JsonClass(generateAdapter = true)
data class BulkPayment(val accountNumber: String,
                       val amount: Double)
