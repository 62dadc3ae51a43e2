package com.alrirex.networking.models.response.payment

/**
 * JSON values must equal these names exactly; anything else fails parsing.
 */
enum class BffPaymentStatus {
    Success,
    Failure,
    Incomplete
}
