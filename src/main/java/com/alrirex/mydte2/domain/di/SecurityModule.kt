/*
 * Provides one app-wide ReCaptchaManager, built from the Application, the SharedPreferences bound
 * as UnencryptedSharedPrefs and the FirebaseAnalyticsManager.
 */
package com.alrirex.mydte2.domain.di

import android.app.Application
import android.content.SharedPreferences
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.security.ReCaptchaManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class SecurityModule {

    /**
     * The arguments are positional, so their order must match ReCaptchaManager's constructor.
     */
    @Provides
    @Singleton
    fun providesReCaptchaManager(
        application: Application,
        @Named("UnencryptedSharedPrefs") sharedPreferences: SharedPreferences,
        analyticsManager: FirebaseAnalyticsManager,
    ) = ReCaptchaManager(application, sharedPreferences, analyticsManager)
}
