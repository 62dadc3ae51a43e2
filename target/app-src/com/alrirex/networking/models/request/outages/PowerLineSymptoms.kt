package com.alrirex.networking.models.request.outages

import com.squareup.moshi.JsonClass

/**
 * A missing version reads as 2, and any missing symptom group reads as null.
 */
@JsonClass(generateAdapter = true)
data class PowerLineSymptoms(
    val version: Int = 2,
    val power: Power? = null,
    val poleToPoleWire : PoleToPoleWire? = null,
    val poleToBuildingWire: PoleToBuildingWire? = null,
    val arcing: Arcing? = null,
    val safety: Safety? = null,
    val pole: Pole? = null,
    val fire: Fire? = null,
    val undergroundWire: UndergroundWire? = null
)
