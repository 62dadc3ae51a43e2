package com.alrirex.mydte2.ui.appstartup;

/**
 * Injection hook for MainActivity. The implementing component fills in its injected members.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
