package com.alrirex.networking.models.request.paymentmethod

import com.squareup.moshi.JsonClass

sealed class UpdatePaymentMethodRequest {
    @JsonClass(generateAdapter = true)
    data class CreditCard(
        val nickName: String,
        val nameOnPaymentAccount: String,
        val expirationMonth: String,
        val expirationYear: String,
    ) : UpdatePaymentMethodRequest()

    @JsonClass(generateAdapter = true)
    data class Bank(
        val nickName: String,
        val nameOnPaymentAccount: String,
    ) : UpdatePaymentMethodRequest()
}
