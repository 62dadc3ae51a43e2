package com.alrirex.mydte2.ui.outage.reportProblem.outage;

@SuppressWarnings("unchecked")
public final class SelectOutageTypeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the ViewModel's fully qualified class name. Change it whenever the class is renamed
   * or moved.
   */
  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.outage.reportProblem.outage.SelectOutageTypeViewModel";

  @SuppressWarnings("KotlinInternal")
  static SelectOutageTypeViewModel keepFieldType;
}
