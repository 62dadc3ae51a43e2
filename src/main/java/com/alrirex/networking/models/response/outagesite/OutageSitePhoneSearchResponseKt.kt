@file:JvmName("OutageSitePhoneSearchResponseKt")

package com.alrirex.networking.models.response.outagesite

import com.alrirex.networking.models.response.user.Site

/**
 * postalCode fills both zipcode and postalCode. phoneSearched is always true for sites built here.
 */
fun OutagePhoneSearchSite.transformToSite(): Site =
    Site(
        siteId = siteId.toLong(),
        address = address,
        zipcode = postalCode,
        postalCode = postalCode,
        location = location,
        phoneSearched = true,
    )
/**
 * Keeps the order of results. An empty results list gives an empty list.
 */
fun OutageSitePhoneSearchResponse.transformToSiteList(): List<Site> {
    val listOfSites = mutableListOf<Site>()
    results.forEach {
        listOfSites.add(it.transformToSite())
    }
    return listOfSites
}
