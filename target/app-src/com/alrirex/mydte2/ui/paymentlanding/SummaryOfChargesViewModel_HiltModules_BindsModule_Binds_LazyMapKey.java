package com.alrirex.mydte2.ui.paymentlanding;

public final class SummaryOfChargesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps the view model type referenced so its class survives shrinking while the map key is a
   * string.
   */
  static SummaryOfChargesViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name, because the map is keyed by this string.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.paymentlanding.SummaryOfChargesViewModel";
}
