package com.alrirex.mydte2.domain.datainteractor

import com.alrirex.networking.models.response.user.Site

/**
 * Mutable so the interactor can fill it after creation. An empty list means no search or status
 * result is stored yet.
 */
data class SitesWithOutagesList(
    var sitesWithOutagesList: List<Site> = listOf()
)
