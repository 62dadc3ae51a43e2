/*
 * Defines the closed set of one-off results that the new-location search reports to its screen.
 * Because the class is sealed, a when over it must handle all five cases, and each case carries
 * only the data its result needs.
 */
package com.alrirex.mydte2.ui.outage.location

import com.alrirex.mydte2.ui.extensions.OutageBanner
import com.alrirex.networking.models.response.outages.EligibilityCode

sealed class SearchNewLocationEvents {

  data class OutageBannerComplete(val outageBanner: OutageBanner?) : SearchNewLocationEvents()
  data class SelectedSiteIneligible(val eligibilityCode: EligibilityCode?) : SearchNewLocationEvents()
  data object MultipleAddressSuccess : SearchNewLocationEvents()
  data object PhoneSearchBackendFailure : SearchNewLocationEvents()
  data class PhoneNumberFieldValidationError(val message: Int) : SearchNewLocationEvents()

}
