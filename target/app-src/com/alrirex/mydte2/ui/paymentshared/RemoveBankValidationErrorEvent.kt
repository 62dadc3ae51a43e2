package com.alrirex.mydte2.ui.paymentshared

/**
 * Same five fields as the validation cases of SubmitBankDetailsEvent, but as data objects with no
 * message.
 */
sealed class RemoveBankValidationErrorEvent {
    data object BankRoutingNumberValidationError: RemoveBankValidationErrorEvent()
    data object AccountNumberValidationError: RemoveBankValidationErrorEvent()
    data object AccountNumberReEntryValidationError: RemoveBankValidationErrorEvent()
    data object NickNameValidationError: RemoveBankValidationErrorEvent()
    data object AccountNameValidationError: RemoveBankValidationErrorEvent()
}
