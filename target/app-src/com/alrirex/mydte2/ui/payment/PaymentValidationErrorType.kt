package com.alrirex.mydte2.ui.payment

/**
 * NONE marks an amount that passed validation and has no message.
 */
enum class PaymentValidationErrorType {
    NONE,
    MINIMUM,
    CARD_RESIDENTIAL_MAX,
    CARD_COMMERCIAL_MAX,
    BANK_MAX
}
