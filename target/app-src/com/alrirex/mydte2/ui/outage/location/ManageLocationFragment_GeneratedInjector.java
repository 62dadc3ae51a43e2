package com.alrirex.mydte2.ui.outage.location;

public interface ManageLocationFragment_GeneratedInjector {
  /**
   * Implemented by the Hilt component to fill this fragment's injected fields.
   */
  void injectManageLocationFragment(ManageLocationFragment manageLocationFragment);
}
