/*
 * Stores and reads a SAML token and a secured-login flag through the injected SharedPreferences,
 * and every write is applied asynchronously with apply(). getToken throws when no token is stored,
 * so callers should check hasToken first. logout clears both entries.
 */
package com.alrirex.mydte2.domain.network

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Named

/**
 * Keeps the SAML token and the secured-login flag in the encrypted shared preferences.
 */

class AuthTokenInteractor @Inject constructor(@Named("EncryptedSharedPrefs") private val preferences: SharedPreferences) {

    fun hasToken(): Boolean {
        return preferences.contains(SAML_TOKEN_KEY)
    }

    @Throws(IllegalStateException::class)
    fun getToken(): String {
        return preferences.getString(SAML_TOKEN_KEY, null)
            ?: throw IllegalStateException("Trying to access a token that is not available")
    }

    fun saveToken(token: String) {
        preferences.edit().putString(SAML_TOKEN_KEY, token).apply()
    }

    fun logout() {

        // Each removal is a separate edit committed on its own, so the token and the flag are
        // cleared in two steps.
        preferences.edit().remove(SAML_TOKEN_KEY).apply()
        preferences.edit().remove(IS_SECURED_LOGIN_KEY).apply()
    }

    fun isSecuredLogin(): Boolean {
        // Returns false if the flag was never set or was removed by logout.
        return preferences.getBoolean(IS_SECURED_LOGIN_KEY, false)
    }

    fun setSecuredLogin(isSecuredLogin: Boolean) {
        preferences.edit().putBoolean(IS_SECURED_LOGIN_KEY, isSecuredLogin).apply()
    }
}
