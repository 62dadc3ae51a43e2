package com.alrirex.mydte2.ui.registration

import androidx.navigation.NavDirections
import com.alrirex.mydte2.domain.network.DTEApiCallResult

/**
 * Sealed. The ID value and the ID type are validated separately, and each has its own error.
 */
internal sealed class RegisterAccountEvent {

    class Success(val destinationScreen: NavDirections) : RegisterAccountEvent()

    class BackendFailure(val error: DTEApiCallResult.Error) : RegisterAccountEvent()

    class IdFieldValidationError(val message: Int) : RegisterAccountEvent()

    class IdTypeValidationError(val message: Int) : RegisterAccountEvent()
}
