/*
 * Gives the whole app one FirebaseAnalytics instance, obtained from the Application, and one
 * FirebaseAnalyticsManager built on it. Both are singletons, so every injection site shares them.
 */
package com.alrirex.mydte2.domain.di

import android.app.Application

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.google.firebase.analytics.FirebaseAnalytics

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AnalyticsModule {

    @Provides
    @Singleton
    fun providesFirebaseAnalyticsManager(firebaseAnalytics: FirebaseAnalytics) = FirebaseAnalyticsManager(firebaseAnalytics)

    /**
     * Dagger resolves this provider when it builds the manager above, because the manager needs
     * the FirebaseAnalytics it returns.
     */
    @Provides
    @Singleton
    fun providesFirebaseAnalytics(application: Application): FirebaseAnalytics{
        return FirebaseAnalytics.getInstance(application)
    }
}
