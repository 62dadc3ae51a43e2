package com.alrirex.mydte2.domain.datainteractor

import com.alrirex.mydte2.ui.outage.reportProblem.downedLine.DisconnectedFrom

/**
 * Wire down pole to building questions reported level as data inputs
 */
data class WireDownPoleToBuilding(
    val wireDownPoleToBuilding: Boolean? = false,
    val disconnectedFrom: DisconnectedFrom? = DisconnectedFrom.NEITHER
)
