package com.alrirex.mydte2.ui.outage.reportProblem.location

/**
 * Each object clears the error on one search field. They carry no data.
 */
sealed class RemoveOutageSearchValidationErrorEvent {
    object PhoneNumberValidationError : RemoveOutageSearchValidationErrorEvent()
    object ZipCodeValidationError : RemoveOutageSearchValidationErrorEvent()
    object StreetAddressValidationError : RemoveOutageSearchValidationErrorEvent()
}
