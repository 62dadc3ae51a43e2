package com.alrirex.mydte2.domain.datainteractor

/**
 * Starts empty until the user enters extra details.
 */
data class LineProblemAdditionalInfoForm(val additionalInfoString: String = "")
