package com.alrirex.mydte2.domain.di;

import android.content.SharedPreferences;

import com.alrirex.mydte2.domain.network.SafeApiCall;
import com.alrirex.mydte2.domain.repository.JWTTokenRepository;
import com.alrirex.mydte2.domain.repository.PaymentusRespository;
import com.alrirex.networking.apiservices.PaymentusApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds a PaymentusRespository through RepositoryModule. This class keeps no instance, so every
 * get() asks the module again; any sharing of one repository depends on a scope outside this
 * class.
 */
public final class RepositoryModule_ProvidesPaymentusRepositoryFactory implements Factory<PaymentusRespository> {
  private final RepositoryModule module;

  private final Provider<SafeApiCall> safeApiCallProvider;

  private final Provider<PaymentusApi> paymentusApiProvider;

  private final Provider<JWTTokenRepository> jwtTokenRepositoryProvider;

  private final Provider<AuthUserComponentManager> authUserComponentProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  /**
   * Private, so instances come only from create().
   */
  private RepositoryModule_ProvidesPaymentusRepositoryFactory(RepositoryModule module,
      Provider<SafeApiCall> safeApiCallProvider, Provider<PaymentusApi> paymentusApiProvider,
      Provider<JWTTokenRepository> jwtTokenRepositoryProvider,
      Provider<AuthUserComponentManager> authUserComponentProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.module = module;
    this.safeApiCallProvider = safeApiCallProvider;
    this.paymentusApiProvider = paymentusApiProvider;
    this.jwtTokenRepositoryProvider = jwtTokenRepositoryProvider;
    this.authUserComponentProvider = authUserComponentProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public PaymentusRespository get() {
    // Each dependency is fetched from its provider on every call, in parameter order, before the
    // module method runs. A provider that throws stops construction.
    return providesPaymentusRepository(module, safeApiCallProvider.get(), paymentusApiProvider.get(), jwtTokenRepositoryProvider.get(), authUserComponentProvider.get(), sharedPrefsProvider.get());
  }

  public static RepositoryModule_ProvidesPaymentusRepositoryFactory create(RepositoryModule module,
      Provider<SafeApiCall> safeApiCallProvider, Provider<PaymentusApi> paymentusApiProvider,
      Provider<JWTTokenRepository> jwtTokenRepositoryProvider,
      Provider<AuthUserComponentManager> authUserComponentProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new RepositoryModule_ProvidesPaymentusRepositoryFactory(module, safeApiCallProvider, paymentusApiProvider, jwtTokenRepositoryProvider, authUserComponentProvider, sharedPrefsProvider);
  }

  public static PaymentusRespository providesPaymentusRepository(RepositoryModule instance,
      SafeApiCall safeApiCall, PaymentusApi paymentusApi, JWTTokenRepository jwtTokenRepository,
      AuthUserComponentManager authUserComponentManager, SharedPreferences sharedPrefs) {
    // A null from the module method is rejected here with a NullPointerException instead of
    // reaching an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentusRepository(safeApiCall, paymentusApi, jwtTokenRepository, authUserComponentManager, sharedPrefs));
  }
}
