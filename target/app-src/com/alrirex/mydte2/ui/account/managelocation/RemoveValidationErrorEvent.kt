package com.alrirex.mydte2.ui.account.managelocation

/**
 * Each object names the single input field whose validation error should be cleared.
 */
sealed class RemoveValidationErrorEvent {
    data object ZipCodeValidationError : RemoveValidationErrorEvent()

    data object StreetAddressValidationError : RemoveValidationErrorEvent()

    data object PhoneNumberValidationError : RemoveValidationErrorEvent()
}
