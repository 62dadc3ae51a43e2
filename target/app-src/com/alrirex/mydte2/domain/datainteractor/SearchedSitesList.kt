package com.alrirex.mydte2.domain.datainteractor

import com.alrirex.networking.models.response.user.Site

/**
 * Defaults to an empty list, so a new instance holds no sites; the list can be reassigned.
 */
data class SearchedSitesList(
    var searchedSitesList: List<Site> = emptyList()
)
