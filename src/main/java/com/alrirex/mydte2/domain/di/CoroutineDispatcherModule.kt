/*
 * Binds the standard coroutine dispatchers under their own qualifiers, plus an unqualified
 * CoroutineDispatcher that resolves to the main one. A caller picks a dispatcher by putting the
 * matching qualifier on the injected parameter.
 */
package com.alrirex.mydte2.domain.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Qualifier
import javax.inject.Singleton
import kotlin.annotation.AnnotationRetention
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
class CoroutineDispatcherModule {
    /**
     * Dispatchers.Default is already a shared object, so every injection gets the same instance
     * whether or not the binding is scoped.
     */
    @DefaultDispatcher
    @Provides
    @Singleton
    fun providesDefaultDispatcher(): CoroutineDispatcher {
        return Dispatchers.Default
    }

    @IODispatcher
    @Provides
    @Singleton
    fun providesIODispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    @MainDispatcher
    @Provides
    @Singleton
    fun providesMainDispatcher(): CoroutineDispatcher {
        return Dispatchers.Main
    }

    /**
     * Constructors that ask for a CoroutineDispatcher with no qualifier name Dispatchers.Main as
     * their default, so they get the main dispatcher.
     */
    @Provides
    fun providesDispatcher(@MainDispatcher mainDispatcher: CoroutineDispatcher): CoroutineDispatcher =
        mainDispatcher

    /**
     * BINARY retention keeps the qualifiers in the class file but hides them from runtime
     * reflection. Dagger reads them only at compile time.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class DefaultDispatcher

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class IODispatcher

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class MainDispatcher
}
