package com.alrirex.mydte2.ui.registration;

/**
 * Hilt's component implements this to inject the fragment's fields.
 */
public interface RegistrationConfirmationFragment_GeneratedInjector {
  void injectRegistrationConfirmationFragment(
      RegistrationConfirmationFragment registrationConfirmationFragment);
}
