package com.alrirex.mydte2.ui.payment;

@SuppressWarnings("unchecked")
public final class TermsAndConditionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must stay equal to the ViewModel's fully qualified name. Change it when the class is renamed.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.payment.TermsAndConditionsViewModel";

  @SuppressWarnings("KotlinInternal")
  static TermsAndConditionsViewModel keepFieldType;
}
