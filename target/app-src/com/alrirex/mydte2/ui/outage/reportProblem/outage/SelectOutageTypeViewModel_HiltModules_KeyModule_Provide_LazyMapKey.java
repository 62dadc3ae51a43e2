package com.alrirex.mydte2.ui.outage.reportProblem.outage;

@SuppressWarnings("unchecked")
public final class SelectOutageTypeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.outage.reportProblem.outage.SelectOutageTypeViewModel";

  /**
   * The field's type ties this key name to the SelectOutageTypeViewModel class itself.
   */
  @SuppressWarnings("KotlinInternal")
  static SelectOutageTypeViewModel keepFieldType;
}
