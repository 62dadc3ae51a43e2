package com.alrirex.mydte2.domain.security

import androidx.annotation.StringRes

/**
 * Either the token from a successful execute, or a string resource id for the message to show.
 */
sealed class ReCaptchaResponse {
    data class ReCaptchaSuccess(val token: String) : ReCaptchaResponse()
    data class ReCaptchaFailure(@StringRes val errorMessageRes: Int) : ReCaptchaResponse()
}
