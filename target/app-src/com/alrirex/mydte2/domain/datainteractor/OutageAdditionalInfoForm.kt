package com.alrirex.mydte2.domain.datainteractor

/**
 * Holds free-text details for an outage report; empty until the user enters some.
 */
data class OutageAdditionalInfoForm(
  val additionalInfoString: String = ""
)
