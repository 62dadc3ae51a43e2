package com.alrirex.mydte2.ui.emergency;

/**
 * A component implements this to inject fields into the given fragment.
 */
public interface EmergencyFragment_GeneratedInjector {
  void injectEmergencyFragment(EmergencyFragment emergencyFragment);
}
