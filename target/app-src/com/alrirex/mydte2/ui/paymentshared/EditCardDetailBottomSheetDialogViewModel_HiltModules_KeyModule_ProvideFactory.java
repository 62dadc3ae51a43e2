package com.alrirex.mydte2.ui.paymentshared;

import dagger.internal.Factory;

/**
 * Stateless factory shared as a single instance. get() always returns true, boxed as a Boolean.
 */
public final class EditCardDetailBottomSheetDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditCardDetailBottomSheetDialogViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditCardDetailBottomSheetDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the shared instance until create() first runs. Class
   * initialisation ensures there is only one instance, even across threads.
   */
  private static final class InstanceHolder {
    static final EditCardDetailBottomSheetDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditCardDetailBottomSheetDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
