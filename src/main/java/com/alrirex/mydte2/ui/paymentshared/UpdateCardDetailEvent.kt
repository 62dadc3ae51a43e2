/*
 * Outcomes of updating card details: a navigation target on success, the backend error on failure,
 * or a validation message tied to one input field.
 */
package com.alrirex.mydte2.ui.paymentshared

import androidx.navigation.NavDirections
import com.alrirex.mydte2.domain.network.DTEApiCallResult

/**
 * Sealed with five subclasses, so handlers written as an exhaustive when must cover each one.
 */
sealed class UpdateCardDetailEvent {

    class Success(val destinationScreen: NavDirections) : UpdateCardDetailEvent()

    class BackendFailure(val error: DTEApiCallResult.Error) : UpdateCardDetailEvent()

    class CardHolderNameFieldValidationError(val message: Int) : UpdateCardDetailEvent()

    class CardExpirationDateFieldValidationError(val message: Int) : UpdateCardDetailEvent()

    class NickNameValidationError(val message: Int) : UpdateCardDetailEvent()
}
