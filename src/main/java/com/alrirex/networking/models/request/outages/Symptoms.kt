package com.alrirex.networking.models.request.outages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each flag becomes false only when its key is absent; an explicit JSON null stays null.
 * poleToBuilding is typed Any? so it can hold either a Boolean or a String.
 */
@JsonClass(generateAdapter = true)
data class Symptoms(
    val powerOut: Boolean? = false,
    @Json(name = "partialPowerOut") val powerPartOut: Boolean? = false,
    @Json(name = "dimOrBrightLights") val dimOrBright: Boolean? = false,
    @Json(name = "flickeringLights") val flickering: Boolean? = false,
    @Json(name = "wireDownPoleToPole") val poleToPole: Boolean? = false,
    @Json(name = "wireDownPoleToBuilding") val poleToBuilding: Any? = false
)

{
    companion object {
        const val IS_BOTH = "both"
        const val IS_BUILDING = "building"
        const val IS_FALSE = false
        const val IS_POLE = "pole"
        const val IS_TRUE = true
    }
}
