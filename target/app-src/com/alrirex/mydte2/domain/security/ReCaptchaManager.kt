package com.alrirex.mydte2.domain.security

import android.app.Application
import android.content.SharedPreferences
import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.security.ReCaptchaResponse.ReCaptchaFailure
import com.alrirex.mydte2.domain.security.ReCaptchaResponse.ReCaptchaSuccess
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import com.google.android.recaptcha.RecaptchaErrorCode
import com.google.android.recaptcha.RecaptchaException
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class ReCaptchaManager @Inject constructor(
    private val application: Application,
    @Named("UnencryptedSharedPrefs") private val preferences: SharedPreferences,
    private val analyticsManager: FirebaseAnalyticsManager
) {

    /**
     * The fetch runs on this IO scope, so initializeReCaptchaClient returns at once instead of
     * waiting for the client.
     */
    val recaptchaScope = CoroutineScope(Dispatchers.IO)
    lateinit var recaptchaClient: RecaptchaClient

    // Fetches the reCAPTCHA client for the site key in the background
    fun initializeReCaptchaClient() {
        recaptchaScope.launch {
            try {
                val recaptchaClient = Recaptcha.fetchClient(application, "YOUR_RECAPTCHA_SITE_KEY")
                // Assigned only when the fetch succeeds; if it throws a RecaptchaException the
                // property stays uninitialized, and getRecaptchaToken then returns the generic
                // failure.
                this@ReCaptchaManager.recaptchaClient = recaptchaClient
                Timber.d("Recaptcha Initialized")
            } catch (e: RecaptchaException) {
                Timber.d("Recaptcha Initialization Error: $e")
            }
        }
    }

    suspend fun getRecaptchaToken(): ReCaptchaResponse {
        // No waiting for the background fetch: a call made before the client is stored gets a
        // failure immediately.
        return if (::recaptchaClient.isInitialized) {
            val tokenResult = recaptchaClient.execute(getReCaptchaAction())
            when {
                tokenResult.isSuccess -> {
                    ReCaptchaSuccess(token = tokenResult.getOrThrow())
                }
                tokenResult.isFailure -> {
                    // If the request fails, check the exception type
                    when (val errorCode = (tokenResult.exceptionOrNull() as RecaptchaException).errorCode) {
                        // Internal, network, no-network and unknown codes get the
                        // reCAPTCHA-specific message; any other code gets the generic one. Every
                        // failure code is logged first.
                        RecaptchaErrorCode.INTERNAL_ERROR -> {
                            sendErrorAnalytics(RecaptchaErrorCode.INTERNAL_ERROR)
                            ReCaptchaFailure(R.string.recaptcha_error_message)
                        }
                        RecaptchaErrorCode.NETWORK_ERROR -> {
                            sendErrorAnalytics(RecaptchaErrorCode.NETWORK_ERROR)
                            ReCaptchaFailure(R.string.recaptcha_error_message)
                        }
                        RecaptchaErrorCode.NO_NETWORK_FOUND -> {
                            sendErrorAnalytics(RecaptchaErrorCode.NO_NETWORK_FOUND)
                            ReCaptchaFailure(R.string.recaptcha_error_message)
                        }
                        RecaptchaErrorCode.UNKNOWN_ERROR -> {
                            sendErrorAnalytics(RecaptchaErrorCode.UNKNOWN_ERROR)
                            ReCaptchaFailure(R.string.recaptcha_error_message)
                        }

                        else -> {
                            sendErrorAnalytics(errorCode)
                            ReCaptchaFailure(R.string.generic_error_message)
                        }
                    }
                }
                else -> ReCaptchaFailure(R.string.generic_error_message)
            }
        } else {
            ReCaptchaFailure(R.string.generic_error_message)
        }
    }

    private fun getReCaptchaAction(): RecaptchaAction {
        // The flag defaults to false when absent, so LOGIN is used unless "recap_token_error" was
        // stored as true.
        return if (preferences.getBoolean("recap_token_error", false)) {
            RecaptchaAction.custom("%%%")
        } else {
            RecaptchaAction.LOGIN
        }
    }

    private fun sendErrorAnalytics(error: RecaptchaErrorCode) {
        // Each code becomes its own event name, e.g. "RecaptchaError NETWORK_ERROR", under the
        // "Authentication" category.
        analyticsManager.logCustomEvent("RecaptchaError ${error.name}", "Authentication")
    }
}
