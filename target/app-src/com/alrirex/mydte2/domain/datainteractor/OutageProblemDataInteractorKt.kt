package com.alrirex.mydte2.domain.datainteractor

import com.alrirex.mydte2.ui.outage.reportProblem.outage.OutageTypeListView.OutageType
import com.alrirex.networking.models.request.outages.OutageSymptoms

/**
 * Converts from the user input object to the network request object
 */
fun OutageType.generateSymptoms(): OutageSymptoms {
  // Positional arguments set exactly one symptom flag per type, leaving the earlier ones null.
  return when (this) {
    OutageType.POWER_OUT -> OutageSymptoms(true)
    OutageType.POWER_PARTIALLY_OUT -> OutageSymptoms(null, true)
    OutageType.DIM_OR_BRIGHT_LIGHTS -> OutageSymptoms(null, null, true)
    // NONE and any other type give OutageSymptoms with no arguments.
    OutageType.FLICKERING_LIGHTS -> OutageSymptoms(null, null, null, true)
    else -> OutageSymptoms()
  }
}
