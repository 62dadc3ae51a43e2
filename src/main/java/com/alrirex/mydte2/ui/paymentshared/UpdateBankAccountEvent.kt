/*
 * Outcomes of updating a bank account: a navigation target on success, the backend error on
 * failure, or a validation message for one field.
 */
package com.alrirex.mydte2.ui.paymentshared

import androidx.navigation.NavDirections
import com.alrirex.mydte2.domain.network.DTEApiCallResult

/**
 * Sealed, so a when over it can cover all four cases without an else branch.
 */
sealed class UpdateBankAccountEvent {

    class Success(val destinationScreen: NavDirections) : UpdateBankAccountEvent()

    class BackendFailure(val error: DTEApiCallResult.Error) : UpdateBankAccountEvent()

    class AccountNameValidationError(val message: Int) : UpdateBankAccountEvent()

    class NickNameValidationError(val message: Int) : UpdateBankAccountEvent()
}
