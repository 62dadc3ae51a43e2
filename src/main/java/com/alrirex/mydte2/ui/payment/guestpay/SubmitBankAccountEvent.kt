/*
 * Models the results of submitting a bank account form: five field error cases, each holding a
 * string resource ID as its message, and a success case carrying the navigation directions for the
 * next screen.
 */
package com.alrirex.mydte2.ui.payment.guestpay

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import androidx.navigation.NavDirections

@Immutable
sealed class SubmitBankAccountEvent {
    class AccountNumberValidationError(
        @StringRes val message: Int,
    ) : SubmitBankAccountEvent()

    class AccountNumberReEntryValidationError(
        @StringRes val message: Int,
    ) : SubmitBankAccountEvent()

    class AccountNameValidationError(
        @StringRes val message: Int,
    ) : SubmitBankAccountEvent()

    class BankRoutingNumberValidationError(
        @StringRes val message: Int,
    ) : SubmitBankAccountEvent()

    class EmailAddressFieldValidationError(
        @StringRes val message: Int,
    ) : SubmitBankAccountEvent()

    /**
     * Only this case carries no message resource.
     */
    class Success(
        val destinationScreen: NavDirections,
    ) : SubmitBankAccountEvent()
}
