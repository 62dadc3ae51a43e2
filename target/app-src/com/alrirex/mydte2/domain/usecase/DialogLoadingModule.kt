package com.alrirex.mydte2.domain.usecase

import dagger.Module
import dagger.Provides

@Module
object DialogLoadingModule {
    /**
     * Unscoped, so every injection point receives a new LoadingUseCase with its own counter.
     */
    @Provides
    fun provideDialogLoading() = LoadingUseCase()
}
