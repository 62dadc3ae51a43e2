package com.alrirex.mydte2.ui.payment.guestpay

import androidx.annotation.StringRes
import androidx.navigation.NavDirections
import com.alrirex.mydte2.domain.network.DTEApiCallResult

/**
 * One-time events that can occur during address lookup.
 * This sealed class enforces exhaustive branching in reducers.
 */
sealed class AddressLookupEvent {
    /**
     * An error that should be surfaced to the user in a modal.
     */
    class BackendFailure(val error: DTEApiCallResult.Error) : AddressLookupEvent()

    /**
     * The looked-up account only accepts cash payments.
     */
    data object CashOnlyAccountAddressLookupError : AddressLookupEvent()

    /**
     * Success, carrying the screen to navigate to.
     */
    class Success(val destinationScreen: NavDirections) : AddressLookupEvent()

    /**
     * The user is supposed to select their address from a list.
     */
    class MultipleAddressFailure(val error: DTEApiCallResult.Error) : AddressLookupEvent()

    /**
     * A validation error in the address lookup form.
     */
    class FirstNameFieldValidationError(@StringRes val message: Int) : AddressLookupEvent()

    /**
     * A validation error in the address lookup form.
     */
    class LastNameFieldValidationError(@StringRes val message: Int) : AddressLookupEvent()
}
