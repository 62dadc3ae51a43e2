package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems;

/**
 * Keeps the view model type referenced. lazyClassKeyName must equal its qualified class name.
 */
public final class PowerLineIdentifyProblemViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PowerLineIdentifyProblemViewModel keepFieldType;

  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.PowerLineIdentifyProblemViewModel";
}
