package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems;

public final class PowerLineIdentifyProblemViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps the view model type referenced. The map key is lazyClassKeyName.
   */
  static PowerLineIdentifyProblemViewModel keepFieldType;

  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.PowerLineIdentifyProblemViewModel";
}
