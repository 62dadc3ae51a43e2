package com.alrirex.mydte2.ui.frontenddatamodels

/**
 * Names for the various credit card brands with respect to [CreditKind]
 */
enum class CreditCardBrand(val displayString: String) {
    VISA("Visa"),
    MASTERCARD("MasterCard"),
    DISCOVER("Discover"),
    /**
     * Debit entries reuse the credit display names, so displayString alone cannot tell them apart.
     */
    VISA_DEBIT("Visa"),
    MC_DEBIT("MasterCard"),
    DISC_DEBIT("Discover"),
    UNKNOWN("Other")
}
