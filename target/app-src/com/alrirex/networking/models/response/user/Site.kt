package com.alrirex.networking.models.response.user

import com.alrirex.networking.models.response.outages.OutageStatus
import com.squareup.moshi.JsonClass

/**
 * Defaults apply only when a key is absent. An explicit null still gives null for locationName and
 * nickname.
 */
@JsonClass(generateAdapter = true)
data class Site(
    val siteId: Long,
    val address: String = "",
    val locationName: String? = "",
    val zipcode: String?,
    val postalCode: String?,
    val location: Location? = null,
    val nickname: String? = "",
    val phoneSearched: Boolean = false,
    val deletable: Boolean = false,
    val outageStatus: OutageStatus? = null
)
