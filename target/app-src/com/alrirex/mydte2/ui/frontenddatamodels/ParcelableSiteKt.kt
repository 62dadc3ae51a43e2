package com.alrirex.mydte2.ui.frontenddatamodels

import com.alrirex.networking.models.response.user.Site

/**
 * Field-for-field copy; a null location stays null, otherwise its coordinates move into the
 * frontend Location type.
 */
fun Site.transformToParcelableSite(): ParcelableSite {
    return ParcelableSite(
        siteId = this.siteId,
        address = this.address,
        locationName = this.locationName,
        location = with(this.location) { this?.run { Location(this.latitude, this.longitude) } },
        zipcode = this.zipcode,
        postalCode = this.postalCode,
        nickname = this.nickname,
        phoneSearched = this.phoneSearched,
        deletable = this.deletable
    )
}

/**
 * Inverse of transformToParcelableSite, rebuilding the networking Location and keeping null as
 * null.
 */
fun ParcelableSite.transformToSite(): Site {
    return Site(
        siteId = this.siteId,
        address = this.address,
        locationName = this.locationName,
        zipcode = this.zipcode,
        postalCode = this.postalCode,
        location = with(this.location) {
            this?.run { com.alrirex.networking.models.response.user.Location(this.latitude, this.longitude) }
        },
        nickname = this.nickname,
        phoneSearched = this.phoneSearched,
        deletable = this.deletable
    )
}

/**
 * Both collection conversions keep element order.
 */
fun List<Site>.transformToParcelableSites(): Array<ParcelableSite> =
    map { it.transformToParcelableSite() }.toTypedArray()

fun Array<ParcelableSite>.transformToSites(): List<Site> = map { it.transformToSite() }.toList()
