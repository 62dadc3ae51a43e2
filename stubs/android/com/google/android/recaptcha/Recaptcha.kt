/*
 * Stand-in for the reCAPTCHA Android SDK (com.google.android.recaptcha), which this registry does
 * not serve: a bot check that hands out a fresh token for each well-formed action and refuses
 * malformed action names, as the SDK does.
 */
package com.google.android.recaptcha

import android.app.Application
import java.util.Base64
import java.util.UUID

object Recaptcha {
    /** A client for the site key; a blank key is refused. */
    suspend fun fetchClient(application: Application, siteKey: String): RecaptchaClient {
        if (siteKey.isBlank()) {
            throw RecaptchaException(RecaptchaErrorCode.INVALID_SITEKEY, "The site key is blank")
        }
        return RecaptchaClient(siteKey)
    }
}

class RecaptchaClient internal constructor(private val siteKey: String) {
    /**
     * A one-time token naming the site key and the action; an action name with characters other
     * than letters, digits, '_' and '/' fails with INVALID_ACTION.
     */
    suspend fun execute(action: RecaptchaAction): Result<String> {
        if (!action.action.matches(ACTION_PATTERN)) {
            return Result.failure(
                RecaptchaException(RecaptchaErrorCode.INVALID_ACTION, "Invalid action: ${action.action}")
            )
        }
        val claims = "$siteKey:${action.action}:${UUID.randomUUID()}"
        return Result.success(Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toByteArray()))
    }

    private companion object {
        val ACTION_PATTERN = Regex("[A-Za-z0-9_/]+")
    }
}

/** The action a token is requested for. */
class RecaptchaAction private constructor(val action: String) {
    companion object {
        @JvmField
        val LOGIN = RecaptchaAction("login")

        @JvmStatic
        fun custom(customAction: String) = RecaptchaAction(customAction)
    }
}

enum class RecaptchaErrorCode {
    UNKNOWN_ERROR,
    NETWORK_ERROR,
    INVALID_SITEKEY,
    INVALID_ACTION,
    NO_NETWORK_FOUND,
    INTERNAL_ERROR,
}

class RecaptchaException(val errorCode: RecaptchaErrorCode, message: String) : Exception(message)
