package com.alrirex.mydte2.ui.paymentshared

/**
 * Matches the field errors of SubmitCardDetailsEvent except card brand, and carries no message.
 */
sealed class RemoveCardValidationErrorEvent {
    data object CardExpirationDate: RemoveCardValidationErrorEvent()
    data object SecurityCodeValidationError: RemoveCardValidationErrorEvent()
    data object NickNameValidationError: RemoveCardValidationErrorEvent()
    data object CardHolderName: RemoveCardValidationErrorEvent()
    data object CardNumber: RemoveCardValidationErrorEvent()
}
