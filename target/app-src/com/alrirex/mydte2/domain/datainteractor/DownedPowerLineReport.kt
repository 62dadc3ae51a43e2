package com.alrirex.mydte2.domain.datainteractor

/**
 * Wire down pole questions reported level as data inputs
 */
data class DownedPowerLineReport(
    val powerOut: Boolean? = false,
    val wireDownPoleToPole: Boolean? = false,
    val wireDownPoleToBuilding: WireDownPoleToBuilding = WireDownPoleToBuilding()
)
