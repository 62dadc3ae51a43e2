package com.alrirex.mydte2.ui.registration

import androidx.navigation.NavDirections
import com.alrirex.mydte2.domain.network.DTEApiCallResult

/**
 * Sealed. Each name field and the account number have their own error, separate from backend
 * failure.
 */
internal sealed class AccountNumberLookupEvent {

    class Success(val destinationScreen: NavDirections) : AccountNumberLookupEvent()

    class BackendFailure(val error: DTEApiCallResult.Error) : AccountNumberLookupEvent()

    internal class LastNameFieldValidationError(val message: Int) : AccountNumberLookupEvent()

    internal class FirstNameFieldValidationError(val message: Int) : AccountNumberLookupEvent()

    internal class AccountNumberFieldValidationError(val message: Int) : AccountNumberLookupEvent()
}
