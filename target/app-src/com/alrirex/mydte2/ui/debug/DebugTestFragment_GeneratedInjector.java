package com.alrirex.mydte2.ui.debug;

/**
 * A component implements this to inject fields into the given fragment.
 */
public interface DebugTestFragment_GeneratedInjector {
  void injectDebugTestFragment(DebugTestFragment debugTestFragment);
}
