package com.alrirex.mydte2.domain.usecase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
object DialogLoadingModule {
    /**
     * Unscoped, so every injection point receives a new LoadingUseCase with its own counter. The
     * qualifier keeps it apart from the activity's shared LoadingUseCase.
     */
    @Provides
    @DialogLoading
    fun provideDialogLoading() = LoadingUseCase()
}
