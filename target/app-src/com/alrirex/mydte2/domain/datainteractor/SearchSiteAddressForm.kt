package com.alrirex.mydte2.domain.datainteractor

/**
 * Search site address user entries as data inputs
 */
data class SearchSiteAddressForm(
    val address1: String,
    val address2: String?,
    val city: String?,
    val zipCode: String
)
