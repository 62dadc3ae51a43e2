package com.alrirex.mydte2.ui.login

import androidx.annotation.StringRes
import androidx.navigation.NavDirections
import com.alrirex.mydte2.domain.network.DTEApiCallResult

sealed class LoginEvent {
    /**
     * destinationScreen is nullable, so a Success may carry no screen to navigate to.
     */
    class Success(val destinationScreen: NavDirections?) : LoginEvent()
    /**
     * Messages are string resource ids and need a Context to become text.
     */
    class EmailValidationFieldError(@StringRes val message: Int) : LoginEvent()
    class PasswordValidationFieldError(@StringRes val message: Int) : LoginEvent()
    class ReCaptchaError(@StringRes val errorMessage: Int) : LoginEvent()
    class BackendFailure(val error: DTEApiCallResult.Error) : LoginEvent()
}
