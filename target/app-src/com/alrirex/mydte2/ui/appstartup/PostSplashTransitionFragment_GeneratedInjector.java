package com.alrirex.mydte2.ui.appstartup;

/**
 * Injection hook for PostSplashTransitionFragment. The implementing component fills in its
 * injected members.
 */
public interface PostSplashTransitionFragment_GeneratedInjector {
  void injectPostSplashTransitionFragment(PostSplashTransitionFragment postSplashTransitionFragment);
}
