package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems;

import android.content.SharedPreferences;

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager;
import com.alrirex.mydte2.domain.datainteractor.PowerLineProblemDataInteractor;
import com.alrirex.mydte2.domain.usecase.AuthUserEmailUseCase;
import com.alrirex.mydte2.domain.usecase.AuthUserPhoneNumberUseCase;
import com.alrirex.mydte2.domain.usecase.FilePathUseCase;
import com.alrirex.mydte2.domain.usecase.LoadingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds ReportLineProblemContactInfoViewModel from eight providers. It holds providers, not
 * instances, so every get() call makes a new view model and asks each provider again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReportLineProblemContactInfoViewModel_Factory implements Factory<ReportLineProblemContactInfoViewModel> {
  private final Provider<PowerLineProblemDataInteractor> powerLineProblemDataInteractorProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<LoadingUseCase> loadingUseCaseProvider;

  private final Provider<AuthUserPhoneNumberUseCase> authUserPhoneNumberUseCaseProvider;

  private final Provider<AuthUserEmailUseCase> authUserEmailUseCaseProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  // Shared preferences come through the graph like the other dependencies; which file they point
  // to is decided by that binding.
  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<FilePathUseCase> filePathUseCaseProvider;

  // Private: instances come only from create(), which stores the providers without calling them.
  private ReportLineProblemContactInfoViewModel_Factory(
      Provider<PowerLineProblemDataInteractor> powerLineProblemDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<AuthUserPhoneNumberUseCase> authUserPhoneNumberUseCaseProvider,
      Provider<AuthUserEmailUseCase> authUserEmailUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<FilePathUseCase> filePathUseCaseProvider) {
    this.powerLineProblemDataInteractorProvider = powerLineProblemDataInteractorProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.loadingUseCaseProvider = loadingUseCaseProvider;
    this.authUserPhoneNumberUseCaseProvider = authUserPhoneNumberUseCaseProvider;
    this.authUserEmailUseCaseProvider = authUserEmailUseCaseProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.filePathUseCaseProvider = filePathUseCaseProvider;
  }

  @Override
  public ReportLineProblemContactInfoViewModel get() {
    // Providers are called in constructor-parameter order; if any get() throws, no view model is
    // built.
    return newInstance(powerLineProblemDataInteractorProvider.get(), defaultDispatcherProvider.get(), loadingUseCaseProvider.get(), authUserPhoneNumberUseCaseProvider.get(), authUserEmailUseCaseProvider.get(), firebaseAnalyticsManagerProvider.get(), sharedPrefsProvider.get(), filePathUseCaseProvider.get());
  }

  // Nothing is resolved here; each dependency is looked up only when get() runs.
  public static ReportLineProblemContactInfoViewModel_Factory create(
      Provider<PowerLineProblemDataInteractor> powerLineProblemDataInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<LoadingUseCase> loadingUseCaseProvider,
      Provider<AuthUserPhoneNumberUseCase> authUserPhoneNumberUseCaseProvider,
      Provider<AuthUserEmailUseCase> authUserEmailUseCaseProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<FilePathUseCase> filePathUseCaseProvider) {
    return new ReportLineProblemContactInfoViewModel_Factory(powerLineProblemDataInteractorProvider, defaultDispatcherProvider, loadingUseCaseProvider, authUserPhoneNumberUseCaseProvider, authUserEmailUseCaseProvider, firebaseAnalyticsManagerProvider, sharedPrefsProvider, filePathUseCaseProvider);
  }

  // Builds the view model directly from ready instances, bypassing the providers; argument order
  // must match the view model constructor.
  public static ReportLineProblemContactInfoViewModel newInstance(
      PowerLineProblemDataInteractor powerLineProblemDataInteractor,
      CoroutineDispatcher defaultDispatcher, LoadingUseCase loadingUseCase,
      AuthUserPhoneNumberUseCase authUserPhoneNumberUseCase,
      AuthUserEmailUseCase authUserEmailUseCase,
      FirebaseAnalyticsManager firebaseAnalyticsManager, SharedPreferences sharedPrefs,
      FilePathUseCase filePathUseCase) {
    return new ReportLineProblemContactInfoViewModel(powerLineProblemDataInteractor, defaultDispatcher, loadingUseCase, authUserPhoneNumberUseCase, authUserEmailUseCase, firebaseAnalyticsManager, sharedPrefs, filePathUseCase);
  }
}
