package com.alrirex.mydte2.domain.datainteractor

import com.alrirex.networking.models.response.user.Site
import java.time.OffsetDateTime

/**
 * adapterPosition defaults to -1 and outageResponseTimeStamp to null when not supplied.
 */
data class SelectedSite(
    val currentlySelectedSite: Site,
    val adapterPosition: Int = -1,
    val outageResponseTimeStamp: OffsetDateTime? = null
)
