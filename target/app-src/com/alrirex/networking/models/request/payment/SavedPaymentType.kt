package com.alrirex.networking.models.request.payment

import com.squareup.moshi.Json

enum class SavedPaymentType {
    @Json(name = "cheque")
    CHEQUE,

    @Json(name = "card")
    CARD
}
