/*
 * Exposes the Moshi built by MoshiFactory as one app-wide instance, shared by every Retrofit
 * binding and by SavedLocationRepository.
 */
package com.alrirex.mydte2.domain.di

import com.alrirex.networking.MoshiFactory
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class MoshiModule {
    @Provides
    @Singleton
    fun providesMoshi(): Moshi = MoshiFactory().moshi
}
