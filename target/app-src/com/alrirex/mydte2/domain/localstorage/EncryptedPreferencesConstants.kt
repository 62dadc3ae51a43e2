package com.alrirex.mydte2.domain.localstorage

import android.security.keystore.KeyGenParameterSpec
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

object EncryptedPreferencesConstants {

    const val SECURE_PREFS_FILENAME = "DTEPreferences"
    const val REMEMBER_ME_USERNAME_KEY = "username"

    /**
     * A key spec, not an alias; MasterKeys.getOrCreate derives the alias from it.
     */
    val ENCRYPTION_KEY_ALIAS: KeyGenParameterSpec = MasterKeys.AES256_GCM_SPEC
    /**
     * Deterministic SIV lets encrypted key names still be looked up.
     */
    val KEY_ENCRYPTION_SCHEME = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV
    val VALUE_ENCRYPTION_SCHEME = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM

}
