package com.alrirex.mydte2.ui.payment.bulkpay

import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import com.alrirex.mydte2.domain.network.DTEApiCallResult

/**
 * Each field error carries a string resource id for its message. Backend failures carry the API
 * error instead.
 */
sealed class UpdateCardDetailEvent {
    class NickNameValidationError(val message: Int) : UpdateCardDetailEvent()
    class CardExpirationDateFieldValidationError(val message: Int) : UpdateCardDetailEvent()
    class CardHolderNameFieldValidationError(val message: Int) : UpdateCardDetailEvent()

    class BackendFailure(val error: DTEApiCallResult.Error) : UpdateCardDetailEvent()

    class Success(
        val destinationScreen: NavDirections,
        val navOptions: NavOptions
    ) : UpdateCardDetailEvent()
}
