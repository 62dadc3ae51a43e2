package com.alrirex.mydte2.ui.account.managelocation

import androidx.navigation.NavDirections
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.networking.models.response.user.Site

/**
 * Outcome of a phone search: a field validation error, a backend failure, or the found sites plus
 * navigation.
 */
sealed class PhoneSearchEvent {
    class PhoneNumberFieldValidationError(val message: Int) : PhoneSearchEvent()
    class BackendFailure(val error: DTEApiCallResult.Error) : PhoneSearchEvent()
    class Success(
        val searchedSiteLocations: List<Site>,
        val navDirections: NavDirections
    ) : PhoneSearchEvent()
}
