package com.alrirex.mydte2.ui.payment.guestpay

import androidx.compose.runtime.Stable

/**
 * Represents an event indicating a validation error for a remove credit card field.
 */
@Stable
sealed class RemoveCreditCardValidationErrorEvent {
    /**
     * Plain objects, unlike data objects, get no generated toString; each is a singleton compared
     * by identity.
     */
    object CardExpirationDate : RemoveCreditCardValidationErrorEvent()

    object CardHolderName : RemoveCreditCardValidationErrorEvent()

    object CardNumber : RemoveCreditCardValidationErrorEvent()

    object SecurityCode : RemoveCreditCardValidationErrorEvent()

    object EmailAddress : RemoveCreditCardValidationErrorEvent()
}
