package com.alrirex.networking.models.common

import com.squareup.moshi.Json

enum class BffPaymentType(val type: String) {

    @Json(name = "BankAccount")
    BANK_ACCOUNT("BankAccount"),

    @Json(name = "CreditCard")
    CREDIT_CARD("CreditCard"),

    @Json(name = "Saved")
    SAVED("Saved"),
}
