package com.alrirex.networking.models.response.payment

/**
 * Moshi matches JSON strings to these constant names exactly; other values fail to parse.
 */
enum class BffPaymentResult {
    Success,
    Failure
}
