package com.alrirex.mydte2.ui.paymentshared

import androidx.annotation.StringRes
import com.alrirex.mydte2.domain.network.DTEApiCallResult

/**
 * A submit ends as Success, as BackendFailure carrying the API error, or as one card field error.
 */
sealed class SubmitCardDetailsEvent {
    data object Success : SubmitCardDetailsEvent()
    class BackendFailure(val error: DTEApiCallResult.Error) : SubmitCardDetailsEvent()
    /**
     * Each message is a string resource ID to resolve before display. Plain classes compare by
     * identity, not by that ID.
     */
    class CardNumberValidationError(@StringRes val message: Int) : SubmitCardDetailsEvent()
    class CardBrandValidationError(@StringRes val message: Int) :
        SubmitCardDetailsEvent()

    class CardExpirationDateFieldValidationError(@StringRes val message: Int) :
        SubmitCardDetailsEvent()

    class SecurityCodeValidationError(@StringRes val message: Int) :
        SubmitCardDetailsEvent()

    class NickNameValidationError(@StringRes val message: Int) : SubmitCardDetailsEvent()
    class CardHolderNameFieldValidationError(@StringRes val message: Int) :
        SubmitCardDetailsEvent()

}
