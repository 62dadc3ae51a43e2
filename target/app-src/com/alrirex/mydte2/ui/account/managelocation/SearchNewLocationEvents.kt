package com.alrirex.mydte2.ui.account.managelocation

import androidx.annotation.StringRes
import com.alrirex.networking.models.response.user.Site

sealed class SearchNewLocationEvents {
	data object SingleAddressSuccess : SearchNewLocationEvents()
	data class MultiAddressSuccess(val searchedSiteLocations: List<Site>) :
			SearchNewLocationEvents()

	data object PhoneSearchFailure : SearchNewLocationEvents()
	/**
	 * Carries a string resource id, not text; resolve it with a Context before showing.
	 */
	data class PhoneNumberFieldValidationError(@StringRes val message: Int) : SearchNewLocationEvents()
}
