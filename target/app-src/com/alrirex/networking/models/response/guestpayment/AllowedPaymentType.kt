package com.alrirex.networking.models.response.guestpayment

import com.squareup.moshi.Json

/**
 * Wire names are lowercase, and one unrecognized value makes the whole enclosing list fail.
 */
enum class AllowedPaymentType {
    @Json(name = "cheque")
    CHEQUE,

    @Json(name = "credit")
    CREDIT,

    @Json(name = "cash")
    CASH,

    @Json(name = "card")
    CARD
}
