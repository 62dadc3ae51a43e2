package com.alrirex.mydte2.ui.appstartup;

/**
 * Injection hook for MaintenanceModeFragment. The implementing component fills in its injected
 * members.
 */
public interface MaintenanceModeFragment_GeneratedInjector {
  void injectMaintenanceModeFragment(MaintenanceModeFragment maintenanceModeFragment);
}
