package com.alrirex.mydte2.ui.outage.reportProblem.location;

/**
 * Single entry point that fills the injected members of a ManageLocationFragment.
 */
public interface ManageLocationFragment_GeneratedInjector {
  void injectManageLocationFragment(ManageLocationFragment manageLocationFragment);
}
