/*
 * Binds a single SiteMigrationHandler for the whole app, built from the application context, the
 * Moshi instance, the saved-location repository and the unencrypted preferences that hold its
 * migration flags.
 */
package com.alrirex.mydte2.domain.di

import android.content.Context
import android.content.SharedPreferences
import com.alrirex.mydte2.domain.localstorage.SiteMigrationHandler
import com.alrirex.mydte2.domain.repository.SavedLocationRepository
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class SiteMigrationModule {

    /**
     * The qualifier must match the one on SharedPrefModule's provider, or Hilt cannot tell which
     * SharedPreferences binding to use.
     */
    @Provides
    @Singleton
    fun providesSiteMigrationHandler(
        @ApplicationContext context: Context,
        moshi: Moshi,
        savedLocationRepository: SavedLocationRepository,
        @Named(SharedPrefModule.UNENCRYPTED_SHARED_PREFS) sharedPrefs: SharedPreferences
    ) = SiteMigrationHandler(context, moshi, savedLocationRepository, sharedPrefs)
}
