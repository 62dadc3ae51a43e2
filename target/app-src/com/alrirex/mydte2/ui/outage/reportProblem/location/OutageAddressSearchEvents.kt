package com.alrirex.mydte2.ui.outage.reportProblem.location

import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.networking.models.response.user.Site

/**
 * Outcomes of an address search. Each validation error names one field, so street and zip errors
 * are shown separately. Success may hold an empty list.
 */
sealed class OutageAddressSearchEvents {
    class StreetAddressFieldValidationError(val message: Int) : OutageAddressSearchEvents()
    class ZipCodeFieldValidationError(val message: Int) : OutageAddressSearchEvents()
    class BackendFailure(val error: DTEApiCallResult.Error) : OutageAddressSearchEvents()
    class Success(val searchedSiteLocations: List<Site>) : OutageAddressSearchEvents()
}
