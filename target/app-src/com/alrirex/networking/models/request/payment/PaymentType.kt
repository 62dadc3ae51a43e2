package com.alrirex.networking.models.request.payment

import com.squareup.moshi.Json

enum class PaymentType {
    @Json(name = "saved")
    SAVED,

    @Json(name = "one-time")
    ONE_TIME
}
