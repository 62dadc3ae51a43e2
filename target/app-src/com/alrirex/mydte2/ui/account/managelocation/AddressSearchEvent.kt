package com.alrirex.mydte2.ui.account.managelocation

import androidx.navigation.NavDirections
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.networking.models.response.user.Site

/**
 * Outcome of an address search: a validation error for one field, a backend failure, or the found
 * sites plus navigation.
 */
sealed class AddressSearchEvent {
    class ZipCodeFieldValidationError(val message: Int) : AddressSearchEvent()
    class StreetAddressFieldValidationError(val message: Int) : AddressSearchEvent()
    class BackendFailure(val error: DTEApiCallResult.Error) : AddressSearchEvent()
    class Success(
        val searchedSiteLocations: List<Site>,
        val navDirections: NavDirections
    ) : AddressSearchEvent()
}
