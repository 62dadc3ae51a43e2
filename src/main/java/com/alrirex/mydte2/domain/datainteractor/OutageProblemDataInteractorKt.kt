package com.alrirex.mydte2.domain.datainteractor

import com.alrirex.mydte2.ui.outage.reportProblem.outage.OutageTypeListView.OutageType
import com.alrirex.networking.models.request.outages.Symptoms

/**
 * Converts from the user input object to the network request object
 */
fun OutageType.generateSymptoms(): Symptoms {
  // Positional arguments set exactly one symptom flag per type, leaving the earlier ones null.
  return when (this) {
    OutageType.POWER_OUT -> Symptoms(true)
    OutageType.POWER_PARTIALLY_OUT -> Symptoms(null, true)
    OutageType.DIM_OR_BRIGHT_LIGHTS -> Symptoms(null, null, true)
    // NONE and any other type give Symptoms with no arguments.
    OutageType.FLICKERING_LIGHTS -> Symptoms(null, null, null, true)
    else -> Symptoms()
  }
}
