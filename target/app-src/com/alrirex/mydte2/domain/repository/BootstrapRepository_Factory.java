package com.alrirex.mydte2.domain.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.alrirex.mydte2.domain.network.SafeApiCall;
import com.alrirex.networking.apiservices.BootstrapApi;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Five providers feed BootstrapRepository: Context, SafeApiCall, BootstrapApi, Moshi and
 * SharedPreferences. All stay unresolved until get().
 */
public final class BootstrapRepository_Factory implements Factory<BootstrapRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<SafeApiCall> safeApiCallProvider;

  private final Provider<BootstrapApi> bootstrapApiProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  private BootstrapRepository_Factory(Provider<Context> contextProvider,
      Provider<SafeApiCall> safeApiCallProvider, Provider<BootstrapApi> bootstrapApiProvider,
      Provider<Moshi> moshiProvider, Provider<SharedPreferences> sharedPrefsProvider) {
    this.contextProvider = contextProvider;
    this.safeApiCallProvider = safeApiCallProvider;
    this.bootstrapApiProvider = bootstrapApiProvider;
    this.moshiProvider = moshiProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  /**
   * Every provider is queried on each call, in constructor order. A failure in any one of them,
   * such as Context or Moshi, surfaces here rather than at factory creation.
   */
  @Override
  public BootstrapRepository get() {
    return newInstance(contextProvider.get(), safeApiCallProvider.get(), bootstrapApiProvider.get(), moshiProvider.get(), sharedPrefsProvider.get());
  }

  public static BootstrapRepository_Factory create(Provider<Context> contextProvider,
      Provider<SafeApiCall> safeApiCallProvider, Provider<BootstrapApi> bootstrapApiProvider,
      Provider<Moshi> moshiProvider, Provider<SharedPreferences> sharedPrefsProvider) {
    return new BootstrapRepository_Factory(contextProvider, safeApiCallProvider, bootstrapApiProvider, moshiProvider, sharedPrefsProvider);
  }

  /**
   * Creates a repository from ready values without providers. The five arguments must follow the
   * BootstrapRepository constructor order.
   */
  public static BootstrapRepository newInstance(Context context, SafeApiCall safeApiCall,
      BootstrapApi bootstrapApi, Moshi moshi, SharedPreferences sharedPrefs) {
    return new BootstrapRepository(context, safeApiCall, bootstrapApi, moshi, sharedPrefs);
  }
}
