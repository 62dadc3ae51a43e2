package com.alrirex.mydte2.domain.datainteractor

/**
 * Data class, so two forms holding the same number string compare equal.
 */
data class SearchSitePhoneForm(val searchedPhoneNumber:String)
