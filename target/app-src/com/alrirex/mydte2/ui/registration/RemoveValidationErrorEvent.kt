package com.alrirex.mydte2.ui.registration

/**
 * One object per form field whose validation error can be cleared. Sealed, so a when over these
 * can be exhaustive.
 */
sealed class RemoveValidationErrorEvent {
    data object FirsName: RemoveValidationErrorEvent()
    data object LastName: RemoveValidationErrorEvent()
    data object AccountNumber: RemoveValidationErrorEvent()
    data object AddressOne: RemoveValidationErrorEvent()
    data object AccountLookupLastName: RemoveValidationErrorEvent()
    data object AccountLookupFirstName: RemoveValidationErrorEvent()
    data object ZipCode: RemoveValidationErrorEvent()
}
