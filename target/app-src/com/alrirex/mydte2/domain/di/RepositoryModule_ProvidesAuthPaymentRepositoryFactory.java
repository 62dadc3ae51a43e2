package com.alrirex.mydte2.domain.di;

import com.alrirex.mydte2.domain.network.SafeApiCall;
import com.alrirex.mydte2.domain.repository.AuthPaymentRepository;
import com.alrirex.mydte2.domain.repository.PaymentusRespository;
import com.alrirex.networking.apiservices.AuthPaymentApi;
import com.alrirex.networking.apiservices.BffPaymentAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds AuthPaymentRepository from five dependencies, two of them payment APIs plus the auth user
 * component manager. None is resolved until get().
 */
public final class RepositoryModule_ProvidesAuthPaymentRepositoryFactory implements Factory<AuthPaymentRepository> {
  private final RepositoryModule module;

  private final Provider<SafeApiCall> safeApiCallProvider;

  private final Provider<AuthPaymentApi> authPaymentApiProvider;

  private final Provider<BffPaymentAPI> bffPaymentApiProvider;

  private final Provider<AuthUserComponentManager> authUserComponentManagerProvider;

  private final Provider<PaymentusRespository> paymentusRepositoryProvider;

  private RepositoryModule_ProvidesAuthPaymentRepositoryFactory(RepositoryModule module,
      Provider<SafeApiCall> safeApiCallProvider, Provider<AuthPaymentApi> authPaymentApiProvider,
      Provider<BffPaymentAPI> bffPaymentApiProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<PaymentusRespository> paymentusRepositoryProvider) {
    this.module = module;
    this.safeApiCallProvider = safeApiCallProvider;
    this.authPaymentApiProvider = authPaymentApiProvider;
    this.bffPaymentApiProvider = bffPaymentApiProvider;
    this.authUserComponentManagerProvider = authUserComponentManagerProvider;
    this.paymentusRepositoryProvider = paymentusRepositoryProvider;
  }

  @Override
  public AuthPaymentRepository get() {
    // All five providers are called on every get(), left to right. A failure in any of them stops
    // the repository from being built.
    return providesAuthPaymentRepository(module, safeApiCallProvider.get(), authPaymentApiProvider.get(), bffPaymentApiProvider.get(), authUserComponentManagerProvider.get(), paymentusRepositoryProvider.get());
  }

  /**
   * Only stores the providers. Nothing is created until get() is called.
   */
  public static RepositoryModule_ProvidesAuthPaymentRepositoryFactory create(
      RepositoryModule module, Provider<SafeApiCall> safeApiCallProvider,
      Provider<AuthPaymentApi> authPaymentApiProvider,
      Provider<BffPaymentAPI> bffPaymentApiProvider,
      Provider<AuthUserComponentManager> authUserComponentManagerProvider,
      Provider<PaymentusRespository> paymentusRepositoryProvider) {
    return new RepositoryModule_ProvidesAuthPaymentRepositoryFactory(module, safeApiCallProvider, authPaymentApiProvider, bffPaymentApiProvider, authUserComponentManagerProvider, paymentusRepositoryProvider);
  }

  public static AuthPaymentRepository providesAuthPaymentRepository(RepositoryModule instance,
      SafeApiCall safeApiCall, AuthPaymentApi authPaymentApi, BffPaymentAPI bffpayment,
      AuthUserComponentManager authUserComponentManager, PaymentusRespository paymentusRespository) {
    // Arguments are passed straight through in the module's parameter order. The module's result
    // is null-checked and throws NullPointerException if absent.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthPaymentRepository(safeApiCall, authPaymentApi, bffpayment, authUserComponentManager, paymentusRespository));
  }
}
