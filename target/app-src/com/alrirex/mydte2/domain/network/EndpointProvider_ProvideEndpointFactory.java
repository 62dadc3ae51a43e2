package com.alrirex.mydte2.domain.network;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class EndpointProvider_ProvideEndpointFactory implements Factory<BaseURLS> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private EndpointProvider_ProvideEndpointFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * The preferences are fetched at each get(), so provideEndpoint receives them as they are at
   * that call.
   */
  @Override
  public BaseURLS get() {
    return provideEndpoint(sharedPreferencesProvider.get());
  }

  public static EndpointProvider_ProvideEndpointFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new EndpointProvider_ProvideEndpointFactory(sharedPreferencesProvider);
  }

  /**
   * Delegates to the shared EndpointProvider.INSTANCE. checkNotNullFromProvides throws
   * NullPointerException instead of letting a null BaseURLS reach its consumers.
   */
  public static BaseURLS provideEndpoint(SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(EndpointProvider.INSTANCE.provideEndpoint(sharedPreferences));
  }
}
