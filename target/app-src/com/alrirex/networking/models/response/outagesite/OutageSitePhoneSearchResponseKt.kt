@file:JvmName("OutageSitePhoneSearchResponseKt")

package com.alrirex.networking.models.response.outagesite

import com.alrirex.networking.models.response.user.Site

/**
 * address fills premiseId, and postalCode fills both zip and postalCode. nonStandardRateCode is
 * always true for sites built here.
 */
fun OutagePhoneSearchSite.transformToSite(): Site =
    Site(
        siteID = siteId.toLong(),
        premiseId = address,
        zip = postalCode,
        postalCode = postalCode,
        serviceAddress = location,
        nonStandardRateCode = true,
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
