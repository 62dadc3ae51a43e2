package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems;

/**
 * The component implements this to inject the fragment's fields. It takes no return value.
 */
public interface PowerLineIdentifyProblemFragment_GeneratedInjector {
  void injectPowerLineIdentifyProblemFragment(
      PowerLineIdentifyProblemFragment powerLineIdentifyProblemFragment);
}
