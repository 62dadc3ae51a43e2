package com.alrirex.mydte2.ui.outage.reportProblem.location

import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.networking.models.response.user.Site

/**
 * Outcomes of a phone search, shaped like the address search events but with a single phone-number
 * field.
 */
sealed class OutagePhoneSearchEvents {
    class PhoneNumberFieldValidationError(val message: Int) : OutagePhoneSearchEvents()
    class BackendFailure(val error: DTEApiCallResult.Error) : OutagePhoneSearchEvents()
    class Success(val searchedSiteLocations: List<Site>) : OutagePhoneSearchEvents()
}
