package com.alrirex.mydte2.ui.login;

/**
 * A component implements this to inject fields into the given fragment.
 */
public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
