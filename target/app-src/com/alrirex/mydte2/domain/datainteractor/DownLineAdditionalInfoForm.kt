package com.alrirex.mydte2.domain.datainteractor

/**
 * Downed line additional info form data inputs
 */
data class DownLineAdditionalInfoForm(
    val additionalInfoString: String = ""
)
