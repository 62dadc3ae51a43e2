package com.alrirex.networking.models.request

import com.squareup.moshi.Json

enum class PlaceType {
    @Json(name = "pharmacy")
    PHARMACY,

    @Json(name = "gas_station")
    GAS_STATION,

    @Json(name = "grocery_or_supermarket")
    GROCERY_OR_SUPERMARKET,

    @Json(name = "police")
    POLICE,

    @Json(name = "cafe")
    CAFE,

    @Json(name = "restaurant")
    RESTAURANT,

    @Json(name = "hospital")
    HOSPITAL,

    @Json(name = "school")
    SCHOOL,

    @Json(name = "lodging")
    LODGING,

    @Json(name = "fire_station")
    FIRE_STATION,

    @Json(name = "hardware_store")
    HARDWARE_STORE
}
