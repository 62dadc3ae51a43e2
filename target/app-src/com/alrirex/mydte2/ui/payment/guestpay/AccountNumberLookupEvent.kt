package com.alrirex.mydte2.ui.payment.guestpay

import androidx.annotation.StringRes
import androidx.navigation.NavDirections
import com.alrirex.mydte2.domain.network.DTEApiCallResult

/**
 * One-time events that can occur during account number lookup.
 * This sealed class enforces exhaustive branching in reducers.
 */
sealed class AccountNumberLookupEvent {
    /**
     * An error that should be surfaced to the user in a modal.
     */
    class BackendFailure(val error: DTEApiCallResult.Error) : AccountNumberLookupEvent()

    /**
     * A validation error in the account lookup form.
     */
    class AccountNumberFieldValidationError(@StringRes val message: Int) :
        AccountNumberLookupEvent()

    /**
     * A non-success, non-error return
     */
    data object CashOnlyAccountAccountLookupError : AccountNumberLookupEvent()

    /**
     * Success, carrying the screen to navigate to.
     */
    class Success(val destinationScreen: NavDirections) : AccountNumberLookupEvent()
}
