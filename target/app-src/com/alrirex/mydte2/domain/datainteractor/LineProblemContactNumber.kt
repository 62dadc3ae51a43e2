package com.alrirex.mydte2.domain.datainteractor

/**
 * Holds the phone number as entered, starting empty.
 */
data class LineProblemContactNumber(val contactPhoneNumber: String = "")
