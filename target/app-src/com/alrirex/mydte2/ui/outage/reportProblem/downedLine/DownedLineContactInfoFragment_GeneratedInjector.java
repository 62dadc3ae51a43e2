package com.alrirex.mydte2.ui.outage.reportProblem.downedLine;

/**
 * Fills dependencies into an already created fragment; it never constructs one.
 */
public interface DownedLineContactInfoFragment_GeneratedInjector {
  void injectDownedLineContactInfoFragment(DownedLineContactInfoFragment downedLineContactInfoFragment);
}
