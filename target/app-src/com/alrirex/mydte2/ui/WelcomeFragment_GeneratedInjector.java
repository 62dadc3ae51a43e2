package com.alrirex.mydte2.ui;

/**
 * Injection entry point for {@link WelcomeFragment}.
 */
public interface WelcomeFragment_GeneratedInjector {
  /**
   * Implemented by the component that fills this fragment's injected members.
   */
  void injectWelcomeFragment(WelcomeFragment welcomeFragment);
}
