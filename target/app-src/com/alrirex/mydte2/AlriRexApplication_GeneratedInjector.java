package com.alrirex.mydte2;

/**
 * Injection entry point for {@link AlriRexApplication}. The singleton component implements it.
 */
public interface AlriRexApplication_GeneratedInjector {
  void injectAlriRexApplication(AlriRexApplication alriRexApplication);
}
