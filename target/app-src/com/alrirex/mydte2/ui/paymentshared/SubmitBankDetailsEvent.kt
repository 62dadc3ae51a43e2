package com.alrirex.mydte2.ui.paymentshared

import androidx.annotation.StringRes
import com.alrirex.mydte2.domain.network.DTEApiCallResult

/**
 * A submit ends as Success, as BackendFailure wrapping the API error, or as one field error.
 */
sealed class SubmitBankDetailsEvent {
    data object Success : SubmitBankDetailsEvent()
    class BackendFailure(val error: DTEApiCallResult.Error) : SubmitBankDetailsEvent()
    /**
     * The message is a string resource ID, not text. These are plain classes, so two events with
     * equal IDs are not equal.
     */
    class BankRoutingNumberValidationError(@StringRes val message: Int) :
        SubmitBankDetailsEvent()

    class AccountNumberValidationError(@StringRes val message: Int) : SubmitBankDetailsEvent()
    class AccountNumberReEntryValidationError(@StringRes val message: Int) :
        SubmitBankDetailsEvent()

    class NickNameValidationError(@StringRes val message: Int) : SubmitBankDetailsEvent()
    class AccountNameValidationError(@StringRes val message: Int) : SubmitBankDetailsEvent()
}
