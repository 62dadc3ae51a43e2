package com.alrirex.mydte2.ui.paymentshared

/**
 * Payloadless field markers; a when over this sealed class must cover both cases.
 */
sealed class RemoveBankAccountValidationErrorEvent {
    data object AccountNameValidationError: RemoveBankAccountValidationErrorEvent()
    data object NickNameValidationError: RemoveBankAccountValidationErrorEvent()
}
