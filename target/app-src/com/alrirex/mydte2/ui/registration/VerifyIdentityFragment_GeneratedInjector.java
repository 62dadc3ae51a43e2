package com.alrirex.mydte2.ui.registration;

/**
 * Hilt's component implements this to inject the fragment's fields.
 */
public interface VerifyIdentityFragment_GeneratedInjector {
  void injectVerifyIdentityFragment(VerifyIdentityFragment verifyIdentityFragment);
}
