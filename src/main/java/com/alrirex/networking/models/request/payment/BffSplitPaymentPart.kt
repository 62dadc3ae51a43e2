/*
 * Describes one share of a split payment, a payment method paired with an amount, with the JSON
 * key paymentMethodDetails mapped to the paymentMethod property.
 */
package com.alrirex.networking.models.request.payment

import com.alrirex.networking.models.request.paymentmethod.BffPaymentMethodDetailsRequest
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BffSplitPaymentPart(@Json(name = "paymentMethodDetails") val paymentMethod: BffPaymentMethodDetailsRequest,
                               val amount: Double)
