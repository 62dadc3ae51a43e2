package com.alrirex.mydte2.ui.registration

import androidx.navigation.NavDirections
import com.alrirex.mydte2.domain.network.DTEApiCallResult

/**
 * Sealed. Zip code and the first address line each get their own error, apart from the name
 * fields.
 */
internal sealed class AddressLookupEvent {

    class Success(val destinationScreen: NavDirections) : AddressLookupEvent()

    class BackendFailure(val error: DTEApiCallResult.Error) : AddressLookupEvent()

    internal class LastNameFieldValidationError(val message: Int) : AddressLookupEvent()

    internal class FirstNameFieldValidationError(val message: Int) : AddressLookupEvent()

    internal class ZipCodeFieldValidationError(val message: Int) : AddressLookupEvent()

    internal class AddressOneFieldValidationError(val message: Int) : AddressLookupEvent()
}
