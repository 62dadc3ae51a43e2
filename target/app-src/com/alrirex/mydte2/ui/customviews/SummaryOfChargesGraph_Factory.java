package com.alrirex.mydte2.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds the graph view from a Context and an AttributeSet supplied by providers. Each get()
 * creates a new view.
 */
public final class SummaryOfChargesGraph_Factory implements Factory<SummaryOfChargesGraph> {
  private final Provider<Context> contextProvider;

  private final Provider<AttributeSet> attrsProvider;

  private SummaryOfChargesGraph_Factory(Provider<Context> contextProvider,
      Provider<AttributeSet> attrsProvider) {
    this.contextProvider = contextProvider;
    this.attrsProvider = attrsProvider;
  }

  @Override
  public SummaryOfChargesGraph get() {
    return newInstance(contextProvider.get(), attrsProvider.get());
  }

  public static SummaryOfChargesGraph_Factory create(Provider<Context> contextProvider,
      Provider<AttributeSet> attrsProvider) {
    return new SummaryOfChargesGraph_Factory(contextProvider, attrsProvider);
  }

  /**
   * Bypasses the providers, for callers that already hold both arguments.
   */
  public static SummaryOfChargesGraph newInstance(Context context, AttributeSet attrs) {
    return new SummaryOfChargesGraph(context, attrs);
  }
}
