package com.alrirex.mydte2.ui.payment;

@SuppressWarnings("unchecked")
public final class TermsAndConditionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.payment.TermsAndConditionsViewModel";

  /**
   * The field's type links this key name to the ViewModel class.
   */
  @SuppressWarnings("KotlinInternal")
  static TermsAndConditionsViewModel keepFieldType;
}
