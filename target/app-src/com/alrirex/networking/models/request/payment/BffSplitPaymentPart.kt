package com.alrirex.networking.models.request.payment

import com.alrirex.networking.models.request.paymentmethod.BffPaymentMethodDetailsRequest
import com.squareup.moshi.JsonClass

/**
 * One share of a split payment: a payment method and its amount.
 */
@JsonClass(generateAdapter = true)
data class BffSplitPaymentPart(val paymentMethodDetails: BffPaymentMethodDetailsRequest,
                               val amount: Double)
