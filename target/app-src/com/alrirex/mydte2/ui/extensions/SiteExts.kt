package com.alrirex.mydte2.ui.extensions

import android.content.Context
import com.alrirex.mydte2.R
import com.alrirex.networking.models.response.outages.OutageStatus
import com.alrirex.networking.models.response.user.Site

fun Site.getAddress(): String {
    return if (this.phoneSearched) {
        // Phone-searched sites show only the first space-separated token of the address.
        address.split(" ")[0]
    } else {
        address
    }
}

fun Site.getShortAddressString(context: Context): String {
    return if (this.phoneSearched) {
        context.getString(
            R.string.phone_search_address,
            this.address.split(" ")[0]
        )
    } else {
        this.address
    }
}

fun Site.getNicknameOrFallbackToAddress(context: Context): String {
    return if (nickname.isNullOrBlank()) {
        getShortAddressString(context)
    } else {
        nickname as String
    }
}

fun Site.getStreetNumberNameAndZipAddressString(context: Context): String {
    // The zip falls back to postalCode when zipcode is null or blank.
    return if (this.phoneSearched) {
        context.getString(
            R.string.phone_search_address,
            this.address.split(" ")[0]
        )
    } else
        "${this.address}, ${if (!this.zipcode.isNullOrBlank()) this.zipcode else this.postalCode}"
}

fun Site.getAddressForLandingScreen(): String {
    // Only the part before a hyphen is shown, so "48226-1234" becomes "48226". A null code shows
    // as an empty string.
    return "${this.address}, ${if (!this.zipcode.isNullOrBlank()) this.zipcode.splitZipForDisplay() else this.postalCode.splitZipForDisplay()}"
}

private fun String?.splitZipForDisplay(): String {
    return if (this != null) {
        this.split("-")[0]
    } else ""
}

/**
 * Precedence is nickname, then locationName (non-phone sites only), then address.
 */
fun Site.getDisplayName(): String {
    return if (phoneSearched) {
        if (nickname.isNullOrBlank()) getAddress() else nickname!!
    } else {
        if (nickname.isNullOrBlank()) {
            if (locationName.isNullOrBlank()) {
                getAddress()
            } else {
                locationName!!
            }
        } else nickname!!
    }
}

/**
 * Each of these returns a new copy, so callers must keep the returned Site.
 */
fun Site.setNickName(siteNickname: String): Site = this.copy(nickname = siteNickname)

fun Site.updateOutageStatus(outageStatus: OutageStatus): Site = this.copy(outageStatus = outageStatus)

fun Site.clearOutageStatus(): Site = this.copy(outageStatus = null)

/**
 * Upsert by siteId: the first site with that siteId is replaced in place, keeping its position;
 * otherwise newSite is appended.
 */
fun MutableList<Site>.updateSiteList(newSite: Site) {
    if (this.isEmpty()) {
        this.add(newSite)
    } else {
        if (!updateExistingSite(newSite)) {
            this.add(newSite)
        }
    }
}

fun List<Site>.setSitesDeletable(): List<Site> =
    map { site ->
        site.copy(deletable = true)
    }

/**
 * Returns true only when a site with the same siteId was replaced.
 */
private fun MutableList<Site>.updateExistingSite(newSite: Site): Boolean {
    this.indexOfFirst { site -> site.siteId == newSite.siteId }.let {
        if (it >= 0) {
            this[it] = newSite
            return true
        }
    }
    return false
}
