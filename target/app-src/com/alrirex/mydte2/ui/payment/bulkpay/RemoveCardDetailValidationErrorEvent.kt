package com.alrirex.mydte2.ui.payment.bulkpay

/**
 * These objects carry no message id, unlike the field errors in UpdateCardDetailEvent.
 */
sealed class RemoveCardDetailValidationErrorEvent {
    data object NickNameValidationError : RemoveCardDetailValidationErrorEvent()
    data object CardExpirationDate : RemoveCardDetailValidationErrorEvent()
    data object CardHolderName : RemoveCardDetailValidationErrorEvent()
}
