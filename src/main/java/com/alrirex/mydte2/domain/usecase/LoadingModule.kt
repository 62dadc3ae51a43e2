package com.alrirex.mydte2.domain.usecase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

@Module
@InstallIn(ActivityRetainedComponent::class)
object LoadingModule {
    /**
     * One LoadingUseCase per activity: MainActivity's loading overlay and every screen's view model
     * share its counter.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideGlobalLoading() = LoadingUseCase()
}
