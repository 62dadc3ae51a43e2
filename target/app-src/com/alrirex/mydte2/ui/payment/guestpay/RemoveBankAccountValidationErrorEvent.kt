package com.alrirex.mydte2.ui.payment.guestpay

/**
 * One-time events that can occur during the removal of a saved bank account form's validation.
 * This sealed class enforces exhaustive branching in reducers.
 */
sealed class RemoveBankAccountValidationErrorEvent {
    /**
     * Underline the account name field and show a message to the user.
     */
    object AccountNameValidationError : RemoveBankAccountValidationErrorEvent()

    /**
     * Underline the account number field and show a message to the user.
     */
    object AccountNumberValidationError : RemoveBankAccountValidationErrorEvent()

    /**
     * Underline the re-entered account number field and show a message to the user.
     */
    object AccountNumberReEntryValidationError : RemoveBankAccountValidationErrorEvent()

    /**
     * Underline the email address field and show a message to the user.
     */
    object EmailAddressFieldValidationError : RemoveBankAccountValidationErrorEvent()

    /**
     * Underline the bank routing number field and show a message to the user.
     */
    object BankRoutingNumberValidationError : RemoveBankAccountValidationErrorEvent()
}
