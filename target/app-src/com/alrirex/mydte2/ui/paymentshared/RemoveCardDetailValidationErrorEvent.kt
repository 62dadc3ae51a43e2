package com.alrirex.mydte2.ui.paymentshared

/**
 * Unlike RemoveCardValidationErrorEvent, this has no card number or security code case.
 */
sealed class RemoveCardDetailValidationErrorEvent {
    data object CardExpirationDate: RemoveCardDetailValidationErrorEvent()
    data object NickNameValidationError: RemoveCardDetailValidationErrorEvent()
    data object CardHolderName: RemoveCardDetailValidationErrorEvent()
}
