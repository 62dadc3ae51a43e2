package com.alrirex.mydte2.ui.paymentshared

/**
 * Sealed, so an exhaustive when must cover all three outcomes, and adding a case breaks it.
 */
sealed class UnsavedBankDetailsEvent {
    /**
     * Unsaved bank gets added to payment options
     */
    data object UnsavedBankDetailsAdded : UnsavedBankDetailsEvent()

    /**
     * Bank limit is reached
     */
    data object UnsavedBankAccountLimitReached : UnsavedBankDetailsEvent()

    /**
     * Unsaved bank is a duplicate of one already in payment options
     */
    data object DuplicateUnsavedBank : UnsavedBankDetailsEvent()
}
