/*
 * Formats a ServiceAddress as display text and converts an address-search match into a Site.
 */
@file:JvmName("OutageSiteAddressSearchResponseKt")

package com.alrirex.networking.models.response.outagesite

import com.alrirex.networking.models.response.user.Site

fun ServiceAddress.getTwoLineAddressString(): String {
    val addressLineOne = getAddressLineOne()
    val addressLineTwo = getAddressLineTwo()
    // Line two always holds at least one space, so isNotBlank drops it when empty: 12 and Main St
    // give 12 Main St; adding Apt and 4 gives 12 Main St Apt 4.
    return if (addressLineTwo.isNotBlank()) "$addressLineOne $addressLineTwo" else addressLineOne
}

fun ServiceAddress.getFullAddressString(): String {
    return "${getTwoLineAddressString()}, $city, $state $zipcode"
}

fun ServiceAddress.getAddressLineOne() = houseNumber + " " + streetName

fun ServiceAddress.getAddressLineTwo() = (secondaryCode ?: "") + " " + (secondaryNumber ?: "")

/**
 * toLong throws NumberFormatException for a non-numeric premiseId.
 */
fun OutageAddressSearchSite.transformToSite() =
    Site(
        siteId = this.premiseId.toLong(),
        address = this.serviceAddress.getTwoLineAddressString(),
        postalCode = this.serviceAddress.zipcode,
        zipcode = this.serviceAddress.zipcode
    )
