/*
 * Provides two app-wide SharedPreferences singletons through Hilt, told apart by the name
 * qualifiers below: the default plain preferences and an encrypted preferences file. The encrypted
 * one is built with a master key kept in the Android keystore. If building it throws, the
 * underlying file is cleared and creation is tried once more, so any values stored in it are lost
 * in that case.
 */
package com.alrirex.mydte2.domain.di

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.alrirex.mydte2.domain.localstorage.EncryptedPreferencesConstants.ENCRYPTION_KEY_ALIAS
import com.alrirex.mydte2.domain.localstorage.EncryptedPreferencesConstants.KEY_ENCRYPTION_SCHEME
import com.alrirex.mydte2.domain.localstorage.EncryptedPreferencesConstants.SECURE_PREFS_FILENAME
import com.alrirex.mydte2.domain.localstorage.EncryptedPreferencesConstants.VALUE_ENCRYPTION_SCHEME
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class SharedPrefModule {


    /**
     * Backed by the app's default preferences file; SiteMigrationHandler keeps its one-time
     * migration flags here.
     */
    @Provides
    @Named(UNENCRYPTED_SHARED_PREFS)
    @Singleton
    fun provideSharedPreference(@ApplicationContext context: Context): SharedPreferences{
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    @Provides
    @Named(ENCRYPTED_SHARED_PREFS)
    @Singleton
    @Synchronized
    fun provideEncryptedSharedPreference(@ApplicationContext context: Context) : SharedPreferences{
        // Only the first attempt is guarded; if the second creation below also throws, the
        // exception reaches whoever injects the encrypted preferences.
        return try {
            createEncryptedSharedPreferences(context)
        } catch (exception: Exception) {
            // Wipe the unreadable secure prefs file and create it again
            context.getSharedPreferences(SECURE_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit()
                .clear()
                .commit()
            createEncryptedSharedPreferences(context)
        }
    }

    private fun createEncryptedSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        // Returns the alias of a keystore key built from the spec, creating the key the first time
        // it is needed.
        val masterKeyAlias = MasterKeys.getOrCreate(ENCRYPTION_KEY_ALIAS)

        return EncryptedSharedPreferences.create(
            SECURE_PREFS_FILENAME,
            masterKeyAlias,
            context,
            KEY_ENCRYPTION_SCHEME,
            VALUE_ENCRYPTION_SCHEME
        )
    }

    companion object{
        // Qualifier names for the provided SharedPreferences instances
        const val UNENCRYPTED_SHARED_PREFS = "UnencryptedSharedPrefs"
        const val ENCRYPTED_SHARED_PREFS = "EncryptedSharedPrefs"
    }
}
