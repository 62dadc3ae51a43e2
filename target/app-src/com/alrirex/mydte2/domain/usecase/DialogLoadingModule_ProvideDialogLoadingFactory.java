package com.alrirex.mydte2.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogLoadingModule_ProvideDialogLoadingFactory implements Factory<LoadingUseCase> {
  @Override
  public LoadingUseCase get() {
    return provideDialogLoading();
  }

  public static DialogLoadingModule_ProvideDialogLoadingFactory create() {
    // One stateless factory is shared by every caller.
    return InstanceHolder.INSTANCE;
  }

  public static LoadingUseCase provideDialogLoading() {
    // Throws if the module method returns null, so get() never hands out a null LoadingUseCase.
    return Preconditions.checkNotNullFromProvides(DialogLoadingModule.INSTANCE.provideDialogLoading());
  }

  private static final class InstanceHolder {
    static final DialogLoadingModule_ProvideDialogLoadingFactory INSTANCE = new DialogLoadingModule_ProvideDialogLoadingFactory();
  }
}
