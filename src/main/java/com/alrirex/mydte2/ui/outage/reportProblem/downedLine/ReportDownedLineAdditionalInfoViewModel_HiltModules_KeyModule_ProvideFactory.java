/*
 * Wraps KeyModule.provide() in a Factory<Boolean>. create() always hands back the single holder
 * instance, and get() returns the constant true boxed as a Boolean.
 */
package com.alrirex.mydte2.ui.outage.reportProblem.downedLine;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ReportDownedLineAdditionalInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReportDownedLineAdditionalInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReportDownedLineAdditionalInfoViewModel_HiltModules.KeyModule.provide();
  }

  // Initialized by the JVM on the first create() call, giving one lazily built instance without
  // explicit synchronization.
  private static final class InstanceHolder {
    static final ReportDownedLineAdditionalInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportDownedLineAdditionalInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
