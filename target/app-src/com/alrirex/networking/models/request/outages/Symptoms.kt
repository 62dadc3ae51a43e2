package com.alrirex.networking.models.request.outages

import com.squareup.moshi.JsonClass

/**
 * Each flag becomes false only when its key is absent; an explicit JSON null stays null.
 * wireDownPoleToBuilding is typed Any? so it can hold either a Boolean or a String.
 */
@JsonClass(generateAdapter = true)
data class Symptoms(
    val powerOut: Boolean? = false,
    val partialPowerOut: Boolean? = false,
    val dimOrBrightLights: Boolean? = false,
    val flickeringLights: Boolean? = false,
    val wireDownPoleToPole: Boolean? = false,
    val wireDownPoleToBuilding: Any? = false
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
