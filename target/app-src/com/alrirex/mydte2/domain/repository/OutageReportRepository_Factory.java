package com.alrirex.mydte2.domain.repository;

import com.alrirex.mydte2.domain.network.SafeApiCall;
import com.alrirex.networking.apiservices.OutageReportApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The field outagesApiProvider holds an OutageReportApi provider, paired with the shared
 * SafeApiCall provider.
 */
public final class OutageReportRepository_Factory implements Factory<OutageReportRepository> {
  private final Provider<SafeApiCall> safeApiCallProvider;

  private final Provider<OutageReportApi> outagesApiProvider;

  private OutageReportRepository_Factory(Provider<SafeApiCall> safeApiCallProvider,
      Provider<OutageReportApi> outagesApiProvider) {
    this.safeApiCallProvider = safeApiCallProvider;
    this.outagesApiProvider = outagesApiProvider;
  }

  /**
   * Both providers are queried on every call, producing a distinct OutageReportRepository each
   * time.
   */
  @Override
  public OutageReportRepository get() {
    return newInstance(safeApiCallProvider.get(), outagesApiProvider.get());
  }

  public static OutageReportRepository_Factory create(Provider<SafeApiCall> safeApiCallProvider,
      Provider<OutageReportApi> outagesApiProvider) {
    return new OutageReportRepository_Factory(safeApiCallProvider, outagesApiProvider);
  }

  /**
   * Direct construction without providers. The parameter order follows the constructor.
   */
  public static OutageReportRepository newInstance(SafeApiCall safeApiCall,
      OutageReportApi outagesApi) {
    return new OutageReportRepository(safeApiCall, outagesApi);
  }
}
