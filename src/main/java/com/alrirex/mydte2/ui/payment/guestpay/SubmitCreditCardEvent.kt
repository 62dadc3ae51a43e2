/*
 * Models the results of submitting a credit card form: six error cases, one for the card brand and
 * one for each field, each holding a string resource ID as its message, and a success case
 * carrying navigation directions for the next screen.
 */
package com.alrirex.mydte2.ui.payment.guestpay

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import androidx.navigation.NavDirections

@Immutable
sealed class SubmitCreditCardEvent {
    class CardBrandValidationError(
        @StringRes val message: Int,
    ) : SubmitCreditCardEvent()

    class CardExpirationDateFieldValidationError(
        @StringRes val message: Int,
    ) : SubmitCreditCardEvent()

    class CardHolderNameFieldValidationError(
        @StringRes val message: Int,
    ) : SubmitCreditCardEvent()

    class CardNumberValidationError(
        @StringRes val message: Int,
    ) : SubmitCreditCardEvent()

    class SecurityCodeFieldValidationError(
        @StringRes val message: Int,
    ) : SubmitCreditCardEvent()

    class EmailAddressFieldValidationError(
        @StringRes val message: Int,
    ) : SubmitCreditCardEvent()

    /**
     * Carries NavDirections rather than a message.
     */
    class Success(
        val destinationScreen: NavDirections,
    ) : SubmitCreditCardEvent()
}
