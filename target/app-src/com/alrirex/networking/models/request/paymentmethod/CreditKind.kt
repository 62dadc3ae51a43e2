package com.alrirex.networking.models.request.paymentmethod

import com.squareup.moshi.Json

enum class CreditKind(
        val label: String
) {
    @Json(name = "Visa")
    VISA("Visa"),
    @Json(name = "MasterCard")
    MASTER_CARD("MasterCard"),
    @Json(name = "Discover")
    DISCOVER("Discover"),
    @Json(name = "MC_DEBIT")
    MC_DEBIT("MC_DEBIT"),
    @Json(name = "VISA_DEBIT")
    VISA_DEBIT("VISA_DEBIT"),
    @Json(name = "DISC_DEBIT")
    DISC_DEBIT("DISC_DEBIT"),
}
