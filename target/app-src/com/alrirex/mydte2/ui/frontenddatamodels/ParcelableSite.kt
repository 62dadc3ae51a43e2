package com.alrirex.mydte2.ui.frontenddatamodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable mirror of Site; zipcode and postalCode must be passed explicitly.
 */
@Parcelize
data class ParcelableSite(
    val siteId: Long,
    val address: String = "",
    val locationName: String? = "",
    val location: Location? = null,
    val zipcode: String?,
    val postalCode: String?,
    val nickname: String? = "",
    val phoneSearched: Boolean = false,
    val deletable: Boolean = false
) : Parcelable
