package com.alrirex.mydte2.ui.payment.guestpay

/**
 * Represents an event indicating a validation error for a remove account field.
 */
sealed class RemoveValidationErrorEvent {
    /**
     * Data objects are singletons with a generated, readable toString.
     */
    data object LastName : RemoveValidationErrorEvent()

    data object FirstName : RemoveValidationErrorEvent()

    data object AccountNumber : RemoveValidationErrorEvent()
}
