package com.alrirex.mydte2.ui.frontenddatamodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable mirror of the networking Location, so a ParcelableSite can carry its coordinates.
 */
@Parcelize
data class Location(
    val latitude: Double,
    val longitude: Double
) : Parcelable
