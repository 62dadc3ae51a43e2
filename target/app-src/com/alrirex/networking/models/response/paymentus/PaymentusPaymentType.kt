package com.alrirex.networking.models.response.paymentus

/**
 * Decoding matches constant names. CHQ and SAV are the bank types and the rest are card types.
 */
enum class PaymentusPaymentType(val value: String) {
    VISA("VISA"),
    MC("MC"),
    DISC("DISC"),
    VISA_DEBIT("VISA_DEBIT"),
    MC_DEBIT("MC_DEBIT"),
    DISC_DEBIT("DISC_DEBIT"),
    CHQ("CHQ"),
    SAV("SAV")
}
