package com.alrirex.mydte2.ui.outage.reportProblem;

import android.content.Context;
import android.util.AttributeSet;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds NotificationTypeListView from the injected Context and AttributeSet. Each get() asks both
 * providers again and returns a new view. Nothing is cached here.
 */
public final class NotificationTypeListView_Factory implements Factory<NotificationTypeListView> {
  private final Provider<Context> contextProvider;

  private final Provider<AttributeSet> attrsProvider;

  private NotificationTypeListView_Factory(Provider<Context> contextProvider,
      Provider<AttributeSet> attrsProvider) {
    this.contextProvider = contextProvider;
    this.attrsProvider = attrsProvider;
  }

  @Override
  public NotificationTypeListView get() {
    return newInstance(contextProvider.get(), attrsProvider.get());
  }

  public static NotificationTypeListView_Factory create(Provider<Context> contextProvider,
      Provider<AttributeSet> attrsProvider) {
    return new NotificationTypeListView_Factory(contextProvider, attrsProvider);
  }

  /**
   * Lets callers that already hold a context and attributes build the view without providers.
   */
  public static NotificationTypeListView newInstance(Context context, AttributeSet attrs) {
    return new NotificationTypeListView(context, attrs);
  }
}
