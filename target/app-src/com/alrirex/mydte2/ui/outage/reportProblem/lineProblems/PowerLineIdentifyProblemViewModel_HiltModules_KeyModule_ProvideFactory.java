package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems;

import dagger.internal.Factory;

/**
 * Stateless, so every create() returns one shared instance.
 */
public final class PowerLineIdentifyProblemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the true flag that KeyModule returns.
    return provide();
  }

  public static PowerLineIdentifyProblemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PowerLineIdentifyProblemViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class delays building the instance until create() first runs.
   */
  private static final class InstanceHolder {
    static final PowerLineIdentifyProblemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PowerLineIdentifyProblemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
