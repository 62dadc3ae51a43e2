package com.alrirex.networking.models.request.outages

import com.squareup.moshi.JsonClass

/**
 * Each flag defaults to false when its key is absent. The nullable type still allows null.
 */
@JsonClass(generateAdapter = true)
data class OutageSymptoms (
        val powerOut: Boolean? = false,
        val partialPowerOut: Boolean? = false,
        val dimOrBrightLights: Boolean? = false,
        val flickeringLights: Boolean? = false,
        val wireDownPoleToPole: Boolean? = false,
        val wireDownPoleToBuilding: Boolean? = false
)
