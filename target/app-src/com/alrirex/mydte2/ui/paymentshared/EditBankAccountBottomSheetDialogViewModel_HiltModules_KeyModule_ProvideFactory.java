package com.alrirex.mydte2.ui.paymentshared;

import dagger.internal.Factory;

/**
 * Stateless, so one shared instance serves all callers. get() boxes KeyModule's constant true.
 */
public final class EditBankAccountBottomSheetDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditBankAccountBottomSheetDialogViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditBankAccountBottomSheetDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built on first use of create(), lazily and thread-safely, through class
   * initialization.
   */
  private static final class InstanceHolder {
    static final EditBankAccountBottomSheetDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditBankAccountBottomSheetDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
