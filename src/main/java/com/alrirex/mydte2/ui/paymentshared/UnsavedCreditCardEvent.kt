package com.alrirex.mydte2.ui.paymentshared

/**
 * Matches the bank event set. Being sealed, an exhaustive when must list all three outcomes.
 */
sealed class UnsavedCreditCardEvent {
    /**
     * Unsaved credit card gets added to payment options
     */
    data object UnsavedCreditCardAdded : UnsavedCreditCardEvent()

    /**
     * Credit card limit is reached
     */
    data object UnsavedCreditCardLimitReached : UnsavedCreditCardEvent()

    /**
     * Unsaved credit card is a duplicate of one already in payment options
     */
    data object DuplicateUnsavedCreditCard : UnsavedCreditCardEvent()
}
