package com.alrirex.mydte2.ui.usage;

/**
 * The component that implements this fills UsageFragment's injected members when
 * injectUsageFragment is called.
 */
public interface UsageFragment_GeneratedInjector {
  void injectUsageFragment(UsageFragment usageFragment);
}
