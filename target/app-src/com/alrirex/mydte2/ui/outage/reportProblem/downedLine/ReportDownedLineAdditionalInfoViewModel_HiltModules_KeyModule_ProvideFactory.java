package com.alrirex.mydte2.ui.outage.reportProblem.downedLine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReportDownedLineAdditionalInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReportDownedLineAdditionalInfoViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  // Throws NullPointerException only if KeyModule.provide() returns null, which its string literal
  // rules out.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReportDownedLineAdditionalInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReportDownedLineAdditionalInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportDownedLineAdditionalInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
