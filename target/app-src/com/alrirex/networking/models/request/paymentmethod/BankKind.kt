package com.alrirex.networking.models.request.paymentmethod

import com.squareup.moshi.Json

/**
 * Serializable enum class for bank account type
 * @property label serializable string value
 */
enum class BankKind(val label: String) {

    @Json(name = "Checking")
    CHECKING("Checking"),
    @Json(name = "Savings")
    SAVINGS("Savings")

}
