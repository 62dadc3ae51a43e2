/*
 * Declares the tree of Dagger components that Hilt uses to inject the application: a root
 * SingletonC with subcomponents for retained activity state, the logged-in user scope, services,
 * view models, activities, fragments and views. Each small builder module names one subcomponent
 * and binds its Builder to the library's matching builder type, which makes that subcomponent a
 * child of whichever component installs the module. A child sees every binding of its ancestors
 * but never the reverse, so SingletonC must exist before ActivityRetainedC, which in turn yields
 * ActivityC and ViewModelC. The interfaces each component implements decide what it can inject and
 * what Hilt's runtime managers may fetch from it.
 */
package com.alrirex.mydte2;

import com.alrirex.mydte2.domain.di.AnalyticsModule;
import com.alrirex.mydte2.domain.di.ApiModule;
import com.alrirex.mydte2.domain.di.AuthUserComponent;
import com.alrirex.mydte2.domain.di.AuthUserComponentBuilder;
import com.alrirex.mydte2.domain.di.AuthUserEntryPoint;
import com.alrirex.mydte2.domain.di.AuthUserScope;
import com.alrirex.mydte2.domain.di.CoroutineDispatcherModule;
import com.alrirex.mydte2.domain.di.MoshiModule;
import com.alrirex.mydte2.domain.di.NetworkModule;
import com.alrirex.mydte2.domain.di.RepositoryModule;
import com.alrirex.mydte2.domain.di.SecurityModule;
import com.alrirex.mydte2.domain.di.SharedPrefModule;
import com.alrirex.mydte2.domain.di.SiteMigrationModule;
import com.alrirex.mydte2.domain.network.EndpointProvider;
import com.alrirex.mydte2.domain.usecase.DialogLoadingModule;
import com.alrirex.mydte2.domain.usecase.LoadingModule;
import com.alrirex.mydte2.ui.WelcomeFragmentViewModel_HiltModules;
import com.alrirex.mydte2.ui.WelcomeFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.account.AccountFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.account.AccountViewModel_HiltModules;
import com.alrirex.mydte2.ui.account.deactivate.DeactivateAccountInfoFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.account.deactivate.DeactivateAccountInfoViewModel_HiltModules;
import com.alrirex.mydte2.ui.account.deactivate.DeactivateAccountPromptFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.account.deactivate.DeactivateAccountPromptViewModel_HiltModules;
import com.alrirex.mydte2.ui.account.managelocation.ManageLocationFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.account.managelocation.ManageLocationViewModel_HiltModules;
import com.alrirex.mydte2.ui.account.managelocation.SavedLocationsFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.account.managelocation.SavedLocationsViewModel_HiltModules;
import com.alrirex.mydte2.ui.account.managelocation.SearchNewLocationFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.account.managelocation.SearchNewLocationResultFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.account.managelocation.SearchNewLocationResultViewModel_HiltModules;
import com.alrirex.mydte2.ui.account.managelocation.SearchNewLocationViewModel_HiltModules;
import com.alrirex.mydte2.ui.account.paymentprogram.EnrollAndUnenrollConfirmationFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.account.paymentprogram.EnrollAndUnenrollConfirmationViewModel_HiltModules;
import com.alrirex.mydte2.ui.account.paymentprogram.PaymentProgramFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.account.paymentprogram.PaymentProgramViewModel_HiltModules;
import com.alrirex.mydte2.ui.account.paymentprogram.autopay.AddAutoPayPaymentMethodBottomSheetDialog_GeneratedInjector;
import com.alrirex.mydte2.ui.account.paymentprogram.autopay.AutoPayEnrollmentFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.account.paymentprogram.autopay.AutoPayEnrollmentViewModel_HiltModules;
import com.alrirex.mydte2.ui.account.paymentprogram.autopay.AutoPayUnenrollmentFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.account.paymentprogram.autopay.AutoPayUnenrollmentViewModel_HiltModules;
import com.alrirex.mydte2.ui.account.paymentprogram.autopay.EditBankAutoPayPaymentMethodBottomSheetDialog_GeneratedInjector;
import com.alrirex.mydte2.ui.account.paymentprogram.autopay.EditCardAutoPayPaymentMethodBottomSheetDialog_GeneratedInjector;
import com.alrirex.mydte2.ui.account.paymentprogram.ebill.EbillEnrollmentFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.account.paymentprogram.ebill.EbillEnrollmentViewModel_HiltModules;
import com.alrirex.mydte2.ui.account.paymentprogram.ebill.EbillTermsAndConditionsFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.account.paymentprogram.ebill.EbillTermsAndConditionsViewModel_HiltModules;
import com.alrirex.mydte2.ui.account.paymentprogram.ebill.EbillUnenrollmentFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.account.paymentprogram.ebill.EbillUnenrollmentViewModel_HiltModules;
import com.alrirex.mydte2.ui.appstartup.MainActivityViewModel_HiltModules;
import com.alrirex.mydte2.ui.appstartup.MainActivity_GeneratedInjector;
import com.alrirex.mydte2.ui.appstartup.MaintenanceModeFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.appstartup.MaintenanceModeViewModel_HiltModules;
import com.alrirex.mydte2.ui.appstartup.PostSplashTransitionFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.appstartup.PostSplashTransitionViewModel_HiltModules;
import com.alrirex.mydte2.ui.customviews.AddressSimpleSearchView;
import com.alrirex.mydte2.ui.debug.DebugTestFragmentViewModel_HiltModules;
import com.alrirex.mydte2.ui.debug.DebugTestFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.emergency.EmergencyFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.emergency.EmergencyViewModel_HiltModules;
import com.alrirex.mydte2.ui.login.LoginFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.login.LoginViewModel_HiltModules;
import com.alrirex.mydte2.ui.outage.OutageFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.outage.OutageMapWebViewFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.outage.OutageMapWebViewViewModel_HiltModules;
import com.alrirex.mydte2.ui.outage.OutageStatusFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.outage.OutageStatusViewModel_HiltModules;
import com.alrirex.mydte2.ui.outage.OutageViewModel_HiltModules;
import com.alrirex.mydte2.ui.outage.location.IdentifyLocationFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.outage.location.IdentifyLocationViewModel_HiltModules;
import com.alrirex.mydte2.ui.outage.location.SearchNewLocationFinalFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.outage.location.SearchNewLocationFinalViewModel_HiltModules;
import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.PowerLineIdentifyProblemFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.PowerLineIdentifyProblemViewModel_HiltModules;
import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.ReportDownedLineConfirmationFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.ReportDownedLineConfirmationViewModel_HiltModules;
import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.ReportLineLowFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.ReportLineLowViewModel_HiltModules;
import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.ReportLinePeelingFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.ReportLinePeelingViewModel_HiltModules;
import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.ReportLineProblemContactInfoFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.ReportLineProblemContactInfoViewModel_HiltModules;
import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.ReportLineSparkingFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.ReportLineSparkingViewModel_HiltModules;
import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.ReportSupportWireProblemFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.ReportSupportWireProblemViewModel_HiltModules;
import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.ReportWireExposedFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.ReportWireExposedViewModel_HiltModules;
import com.alrirex.mydte2.ui.outage.reportProblem.outage.OutageAdditionalInformationFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.outage.reportProblem.outage.OutageAdditionalInformationViewModel_HiltModules;
import com.alrirex.mydte2.ui.outage.reportProblem.outage.OutageContactInformationFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.outage.reportProblem.outage.OutageContactInformationViewModel_HiltModules;
import com.alrirex.mydte2.ui.outage.reportProblem.outage.ReportOutageConfirmationFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.outage.reportProblem.outage.ReportOutageConfirmationViewModel_HiltModules;
import com.alrirex.mydte2.ui.outage.reportProblem.outage.SelectOutageTypeFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.outage.reportProblem.outage.SelectOutageTypeViewModel_HiltModules;
import com.alrirex.mydte2.ui.payment.PaymentLandingForwardingFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.payment.PaymentLandingForwardingViewModel_HiltModules;
import com.alrirex.mydte2.ui.payment.TermsAndConditionFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.payment.TermsAndConditionsViewModel_HiltModules;
import com.alrirex.mydte2.ui.payment.UnauthenticatedPaymentLandingFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.payment.UnauthenticatedPaymentLandingViewModel_HiltModules;
import com.alrirex.mydte2.ui.payment.authpay.AddPaymentMethodBottomSheetDialog_GeneratedInjector;
import com.alrirex.mydte2.ui.payment.authpay.AddPaymentMethodFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.payment.authpay.EditBankAccountFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.payment.authpay.EditBankPaymentMethodBottomSheetDialog_GeneratedInjector;
import com.alrirex.mydte2.ui.payment.authpay.EditCardDetailFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.payment.authpay.EditCardPaymentMethodBottomSheetDialog_GeneratedInjector;
import com.alrirex.mydte2.ui.payment.authpay.ManagePaymentMethodFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.payment.authpay.ManagePaymentMethodViewModel_HiltModules;
import com.alrirex.mydte2.ui.payment.authpay.PaymentAmountFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.payment.authpay.PaymentAmountViewModel_HiltModules;
import com.alrirex.mydte2.ui.payment.authpay.PaymentConfirmationFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.payment.authpay.PaymentConfirmationViewModel_HiltModules;
import com.alrirex.mydte2.ui.payment.authpay.PaymentDateFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.payment.authpay.PaymentDateViewModel_HiltModules;
import com.alrirex.mydte2.ui.payment.authpay.PaymentMethodFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.payment.authpay.PaymentMethodViewModel_HiltModules;
import com.alrirex.mydte2.ui.payment.authpay.ReviewPaymentFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.payment.authpay.ReviewPaymentViewModel_HiltModules;
import com.alrirex.mydte2.ui.payment.authpay.splitpay.SplitPayConfirmationFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.payment.authpay.splitpay.SplitPayConfirmationViewModel_HiltModules;
import com.alrirex.mydte2.ui.payment.authpay.splitpay.SplitPayReviewFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.payment.authpay.splitpay.SplitPayReviewViewModel_HiltModules;
import com.alrirex.mydte2.ui.payment.bulkpay.BulkAddPaymentMethodBottomSheetDialog_GeneratedInjector;
import com.alrirex.mydte2.ui.payment.bulkpay.BulkAddPaymentMethodViewModel_HiltModules;
import com.alrirex.mydte2.ui.payment.bulkpay.BulkEditBankAccountViewModel_HiltModules;
import com.alrirex.mydte2.ui.payment.bulkpay.BulkEditBankBottomSheetDialog_GeneratedInjector;
import com.alrirex.mydte2.ui.payment.bulkpay.BulkEditCardBottomSheetDialog_GeneratedInjector;
import com.alrirex.mydte2.ui.payment.bulkpay.BulkEditCardViewModel_HiltModules;
import com.alrirex.mydte2.ui.payment.bulkpay.BulkPaymentAmountFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.payment.bulkpay.BulkPaymentAmountViewModel_HiltModules;
import com.alrirex.mydte2.ui.payment.bulkpay.BulkPaymentConfirmationFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.payment.bulkpay.BulkPaymentConfirmationViewModel_HiltModules;
import com.alrirex.mydte2.ui.payment.bulkpay.BulkPaymentDateFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.payment.bulkpay.BulkPaymentDateViewModel_HiltModules;
import com.alrirex.mydte2.ui.payment.bulkpay.BulkPaymentMethodFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.payment.bulkpay.BulkPaymentMethodViewModel_HiltModules;
import com.alrirex.mydte2.ui.payment.bulkpay.BulkReviewPaymentFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.payment.bulkpay.BulkReviewPaymentViewModel_HiltModules;
import com.alrirex.mydte2.ui.payment.bulkpay.BulkSelectAccountFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.payment.bulkpay.BulkSelectAccountViewModel_HiltModules;
import com.alrirex.mydte2.ui.payment.guestpay.AccountLookupFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.payment.guestpay.AccountLookupViewModel_HiltModules;
import com.alrirex.mydte2.ui.payment.guestpay.GuestAccountPaymentAmountFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.payment.guestpay.GuestAccountPaymentAmountViewModel_HiltModules;
import com.alrirex.mydte2.ui.payment.guestpay.GuestAccountZeroBalancePaymentAmountFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.payment.guestpay.GuestAccountZeroBalancePaymentAmountViewModel_HiltModules;
import com.alrirex.mydte2.ui.payment.guestpay.GuestAccountPaymentConfirmationFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.payment.guestpay.GuestAccountPaymentConfirmationViewModel_HiltModules;
import com.alrirex.mydte2.ui.payment.guestpay.GuestAccountPaymentMethodFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.payment.guestpay.GuestAccountReviewPaymentFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.payment.guestpay.GuestAccountReviewPaymentViewModel_HiltModules;
import com.alrirex.mydte2.ui.payment.guestpay.GuestPayPaymentMethodViewModel_HiltModules;
import com.alrirex.mydte2.ui.payment.scheduledpayment.EditPaymentDateViewModel_HiltModules;
import com.alrirex.mydte2.ui.payment.scheduledpayment.ScheduledPaymentAddPaymentMethodDialog_GeneratedInjector;
import com.alrirex.mydte2.ui.payment.scheduledpayment.ScheduledPaymentEditBankPaymentMethodDialog_GeneratedInjector;
import com.alrirex.mydte2.ui.payment.scheduledpayment.ScheduledPaymentEditCardPaymentMethodDialog_GeneratedInjector;
import com.alrirex.mydte2.ui.payment.scheduledpayment.ScheduledPaymentPaymentAmountFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.payment.scheduledpayment.ScheduledPaymentPaymentAmountViewModel_HiltModules;
import com.alrirex.mydte2.ui.payment.scheduledpayment.ScheduledPaymentPaymentConfirmationFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.payment.scheduledpayment.ScheduledPaymentPaymentConfirmationViewModel_HiltModules;
import com.alrirex.mydte2.ui.payment.scheduledpayment.ScheduledPaymentPaymentDateFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.payment.scheduledpayment.ScheduledPaymentPaymentMethodFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.payment.scheduledpayment.ScheduledPaymentPaymentMethodViewModel_HiltModules;
import com.alrirex.mydte2.ui.payment.scheduledpayment.ScheduledPaymentReviewPaymentFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.payment.scheduledpayment.ScheduledPaymentReviewPaymentViewModel_HiltModules;
import com.alrirex.mydte2.ui.payment.scheduledpayment.ScheduledPaymentsFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.payment.scheduledpayment.ScheduledPaymentsViewModel_HiltModules;
import com.alrirex.mydte2.ui.paymentlanding.MultipleAccountPaymentLandingFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.paymentlanding.MultipleAccountPaymentLandingViewModel_HiltModules;
import com.alrirex.mydte2.ui.paymentlanding.SingleAccountPaymentLandingFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.paymentlanding.SingleAccountPaymentLandingViewModel_HiltModules;
import com.alrirex.mydte2.ui.paymentlanding.SummaryOfChargesFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.paymentlanding.SummaryOfChargesViewModel_HiltModules;
import com.alrirex.mydte2.ui.paymentshared.AddPaymentMethodBottomSheetDialogViewModel_HiltModules;
import com.alrirex.mydte2.ui.paymentshared.AddPaymentMethodFragmentViewModel_HiltModules;
import com.alrirex.mydte2.ui.paymentshared.EditBankAccountBottomSheetDialogViewModel_HiltModules;
import com.alrirex.mydte2.ui.paymentshared.EditBankAccountFragmentViewModel_HiltModules;
import com.alrirex.mydte2.ui.paymentshared.EditCardDetailBottomSheetDialogViewModel_HiltModules;
import com.alrirex.mydte2.ui.paymentshared.EditCardDetailFragmentViewModel_HiltModules;
import com.alrirex.mydte2.ui.registration.LoginCredentialsFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.registration.LoginCredentialsViewModel_HiltModules;
import com.alrirex.mydte2.ui.registration.RegistrationConfirmationFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.registration.RegistrationConfirmationViewModel_HiltModules;
import com.alrirex.mydte2.ui.registration.VerifyIdentityFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.registration.VerifyIdentityViewModel_HiltModules;
import com.alrirex.mydte2.ui.registration.VerifyServiceFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.registration.VerifyServiceViewModel_HiltModules;
import com.alrirex.mydte2.ui.usage.UsageFragment_GeneratedInjector;
import com.alrirex.mydte2.ui.usage.UsageViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import jakarta.inject.Singleton;

/**
 * Acts only as a namespace for the nested component and module types. All behaviour lives in their
 * annotations, which Dagger reads to build the component implementations. Moving a module between
 * lists changes which component owns its bindings, and that changes what each level can inject.
 * Adding an entry-point interface to a component makes its methods callable on that component's
 * instance.
 */
public final class AlriRexApplication_HiltComponents {
  /**
   * The private empty constructor stops anyone from instantiating the outer class. The nested
   * types are always reached by qualified name, as in
   * AlriRexApplication_HiltComponents.SingletonC.
   */
  private AlriRexApplication_HiltComponents() {
  }

  @Component(
      modules = {
          AnalyticsModule.class,
          ApiModule.class,
          ApplicationContextModule.class,
          CoroutineDispatcherModule.class,
          AlriRexApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          AlriRexApplication_HiltComponents.AuthUserCBuilderModule.class,
          AlriRexApplication_HiltComponents.ServiceCBuilderModule.class,
          EndpointProvider.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          MoshiModule.class,
          NetworkModule.class,
          RepositoryModule.class,
          SecurityModule.class,
          SharedPrefModule.class,
          SiteMigrationModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements AlriRexApplication_GeneratedInjector,
      AddressSimpleSearchView.TypeAheadAddressSearchCustomAdapter.TypeAheadSearchCustomAdapterInjectInterface,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Child of SingletonC, living as long as an activity survives configuration changes, per its
   * ActivityRetainedScoped annotation. Bindings with that scope are shared by successive instances
   * of one activity and by its view models. The view-model KeyModule entries here match, one for
   * one, the BindsModule entries in ViewModelC, and the two lists are kept in step.
   * LoadingModule's bindings reach ActivityC, ViewModelC and everything below them. Two
   * SearchNewLocationViewModel_HiltModules, and likewise two
   * ReportDownedLineConfirmationViewModel_HiltModules, exist in different packages. Only one of
   * each can be imported, so the other is written fully qualified to keep both modules distinct.
   */
  @Subcomponent(
      modules = {
          AccountLookupViewModel_HiltModules.KeyModule.class,
          AccountViewModel_HiltModules.KeyModule.class,
          AddPaymentMethodBottomSheetDialogViewModel_HiltModules.KeyModule.class,
          AddPaymentMethodFragmentViewModel_HiltModules.KeyModule.class,
          AutoPayEnrollmentViewModel_HiltModules.KeyModule.class,
          AutoPayUnenrollmentViewModel_HiltModules.KeyModule.class,
          BulkAddPaymentMethodViewModel_HiltModules.KeyModule.class,
          BulkEditBankAccountViewModel_HiltModules.KeyModule.class,
          BulkEditCardViewModel_HiltModules.KeyModule.class,
          BulkPaymentAmountViewModel_HiltModules.KeyModule.class,
          BulkPaymentConfirmationViewModel_HiltModules.KeyModule.class,
          BulkPaymentDateViewModel_HiltModules.KeyModule.class,
          BulkPaymentMethodViewModel_HiltModules.KeyModule.class,
          BulkReviewPaymentViewModel_HiltModules.KeyModule.class,
          BulkSelectAccountViewModel_HiltModules.KeyModule.class,
          AlriRexApplication_HiltComponents.ActivityCBuilderModule.class,
          AlriRexApplication_HiltComponents.ViewModelCBuilderModule.class,
          DeactivateAccountInfoViewModel_HiltModules.KeyModule.class,
          DeactivateAccountPromptViewModel_HiltModules.KeyModule.class,
          DebugTestFragmentViewModel_HiltModules.KeyModule.class,
          EbillEnrollmentViewModel_HiltModules.KeyModule.class,
          EbillTermsAndConditionsViewModel_HiltModules.KeyModule.class,
          EbillUnenrollmentViewModel_HiltModules.KeyModule.class,
          EditBankAccountBottomSheetDialogViewModel_HiltModules.KeyModule.class,
          EditBankAccountFragmentViewModel_HiltModules.KeyModule.class,
          EditCardDetailBottomSheetDialogViewModel_HiltModules.KeyModule.class,
          EditCardDetailFragmentViewModel_HiltModules.KeyModule.class,
          EditPaymentDateViewModel_HiltModules.KeyModule.class,
          EmergencyViewModel_HiltModules.KeyModule.class,
          EnrollAndUnenrollConfirmationViewModel_HiltModules.KeyModule.class,
          GuestAccountPaymentAmountViewModel_HiltModules.KeyModule.class,
          GuestAccountZeroBalancePaymentAmountViewModel_HiltModules.KeyModule.class,
          GuestAccountPaymentConfirmationViewModel_HiltModules.KeyModule.class,
          GuestAccountReviewPaymentViewModel_HiltModules.KeyModule.class,
          GuestPayPaymentMethodViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          IdentifyLocationViewModel_HiltModules.KeyModule.class,
          LoadingModule.class,
          LoginCredentialsViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          MaintenanceModeViewModel_HiltModules.KeyModule.class,
          ManageLocationViewModel_HiltModules.KeyModule.class,
          ManagePaymentMethodViewModel_HiltModules.KeyModule.class,
          MultipleAccountPaymentLandingViewModel_HiltModules.KeyModule.class,
          OutageAdditionalInformationViewModel_HiltModules.KeyModule.class,
          OutageContactInformationViewModel_HiltModules.KeyModule.class,
          OutageMapWebViewViewModel_HiltModules.KeyModule.class,
          OutageStatusViewModel_HiltModules.KeyModule.class,
          OutageViewModel_HiltModules.KeyModule.class,
          PaymentAmountViewModel_HiltModules.KeyModule.class,
          PaymentConfirmationViewModel_HiltModules.KeyModule.class,
          PaymentDateViewModel_HiltModules.KeyModule.class,
          PaymentLandingForwardingViewModel_HiltModules.KeyModule.class,
          PaymentMethodViewModel_HiltModules.KeyModule.class,
          PaymentProgramViewModel_HiltModules.KeyModule.class,
          PostSplashTransitionViewModel_HiltModules.KeyModule.class,
          PowerLineIdentifyProblemViewModel_HiltModules.KeyModule.class,
          RegistrationConfirmationViewModel_HiltModules.KeyModule.class,
          ReportDownedLineConfirmationViewModel_HiltModules.KeyModule.class,
          ReportLineLowViewModel_HiltModules.KeyModule.class,
          ReportLinePeelingViewModel_HiltModules.KeyModule.class,
          ReportLineProblemContactInfoViewModel_HiltModules.KeyModule.class,
          ReportLineSparkingViewModel_HiltModules.KeyModule.class,
          ReportOutageConfirmationViewModel_HiltModules.KeyModule.class,
          ReportSupportWireProblemViewModel_HiltModules.KeyModule.class,
          ReportWireExposedViewModel_HiltModules.KeyModule.class,
          ReviewPaymentViewModel_HiltModules.KeyModule.class,
          SavedLocationsViewModel_HiltModules.KeyModule.class,
          ScheduledPaymentPaymentAmountViewModel_HiltModules.KeyModule.class,
          ScheduledPaymentPaymentConfirmationViewModel_HiltModules.KeyModule.class,
          ScheduledPaymentPaymentMethodViewModel_HiltModules.KeyModule.class,
          ScheduledPaymentReviewPaymentViewModel_HiltModules.KeyModule.class,
          ScheduledPaymentsViewModel_HiltModules.KeyModule.class,
          SearchNewLocationFinalViewModel_HiltModules.KeyModule.class,
          SearchNewLocationResultViewModel_HiltModules.KeyModule.class,
          SearchNewLocationViewModel_HiltModules.KeyModule.class,
          com.alrirex.mydte2.ui.outage.location.SearchNewLocationViewModel_HiltModules.KeyModule.class,
          SelectOutageTypeViewModel_HiltModules.KeyModule.class,
          com.alrirex.mydte2.ui.outage.reportProblem.downedLine.DownedLineContactInfoViewModel_HiltModules.KeyModule.class,
          com.alrirex.mydte2.ui.outage.reportProblem.downedLine.ReportDownedLineAdditionalInfoViewModel_HiltModules.KeyModule.class,
          com.alrirex.mydte2.ui.outage.reportProblem.downedLine.ReportDownedLineConfirmationViewModel_HiltModules.KeyModule.class,
          com.alrirex.mydte2.ui.outage.reportProblem.downedLine.ReportDownedPowerLineViewModel_HiltModules.KeyModule.class,
          SingleAccountPaymentLandingViewModel_HiltModules.KeyModule.class,
          SplitPayConfirmationViewModel_HiltModules.KeyModule.class,
          SplitPayReviewViewModel_HiltModules.KeyModule.class,
          SummaryOfChargesViewModel_HiltModules.KeyModule.class,
          TermsAndConditionsViewModel_HiltModules.KeyModule.class,
          UnauthenticatedPaymentLandingViewModel_HiltModules.KeyModule.class,
          UsageViewModel_HiltModules.KeyModule.class,
          VerifyIdentityViewModel_HiltModules.KeyModule.class,
          VerifyServiceViewModel_HiltModules.KeyModule.class,
          WelcomeFragmentViewModel_HiltModules.KeyModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Dagger implements this builder from the methods inherited from
    // ActivityRetainedComponentBuilder. Each call to build yields a new ActivityRetainedC whose
    // ActivityRetainedScoped cache is separate from any earlier one.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installed in SingletonC's module list, and the subcomponents attribute is what makes
   * ActivityRetainedC a child of SingletonC. Removing this module from that list would leave
   * ActivityRetainedC with no parent, and its Builder could not be injected.
   */
  @Module(
      subcomponents = AlriRexApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Lets code that asks for the library's ActivityRetainedComponentBuilder type receive this
     * component's own Builder. SingletonC's ActivityRetainedComponentBuilderEntryPoint then
     * exposes that builder, so Hilt's retained-component manager can create ActivityRetainedC from
     * the application component.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        AlriRexApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * A child of SingletonC whose cached bindings follow the AuthUserScope annotation and last as
   * long as the code that built it keeps the instance. It lists no modules of its own. The methods
   * of AuthUserComponent and AuthUserEntryPoint are therefore satisfied from SingletonC's bindings
   * and from injectable constructors, and classes annotated AuthUserScope are cached once per
   * AuthUserC. Unlike the Android components, no runtime manager entry point exposes its builder,
   * so it exists only when application code builds it.
   */
  @Subcomponent
  @AuthUserScope
  public abstract static class AuthUserC implements AuthUserComponent, AuthUserEntryPoint,
      GeneratedComponent {
    /**
     * Dagger implements this from AuthUserComponentBuilder's inherited methods. Every build call
     * creates a fresh AuthUserC with an empty AuthUserScope cache, so objects cached in an earlier
     * instance are not shared with a new one.
     */
    @Subcomponent.Builder
    interface Builder extends AuthUserComponentBuilder {
    }
  }

  /**
   * Installed in SingletonC, which makes AuthUserC a child of the application component rather
   * than of any activity-level component. Its bindings therefore cannot depend on activity,
   * fragment or view-model bindings.
   */
  @Module(
      subcomponents = AlriRexApplication_HiltComponents.AuthUserC.class
  )
  interface AuthUserCBuilderModule {
    /**
     * Binds AuthUserComponentBuilder to this Builder at the SingletonC level. Any class injected
     * from SingletonC or a descendant can request AuthUserComponentBuilder and start a new
     * AuthUserC. Builders are not scoped, so each request gets its own builder.
     */
    @Binds
    AuthUserComponentBuilder bind(AlriRexApplication_HiltComponents.AuthUserC.Builder builder);
  }

  /**
   * Child of SingletonC for Android services, with ServiceScoped bindings cached per instance. It
   * implements no injector interfaces, so no service class gets member injection from it. It lists
   * no modules, so its bindings come only from SingletonC and from injectable constructors.
   */
  @Subcomponent
  @dagger.hilt.android.scopes.ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Dagger implements this from ServiceComponentBuilder. Hilt's service manager reaches it
     * through the ServiceComponentBuilderEntryPoint that SingletonC implements.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Installed in SingletonC, making ServiceC a child of the application component. A service
   * therefore sees singleton bindings but nothing activity-scoped.
   */
  @Module(
      subcomponents = AlriRexApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Maps the library's ServiceComponentBuilder type to ServiceC's Builder. This is the binding
     * that SingletonC's ServiceComponentBuilderEntryPoint returns when a service's component is
     * requested.
     */
    @Binds
    ServiceComponentBuilder bind(AlriRexApplication_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Child of ActivityRetainedC, not of ActivityC. A view model can therefore inject singleton,
   * retained and LoadingModule bindings, but never activity, fragment or view bindings. Each
   * BindsModule entry contributes one view model's provider. The ViewModelFactoriesEntryPoint lets
   * Hilt's view-model factory read those providers from a ViewModelC instance. DialogLoadingModule
   * is installed only here, so its bindings are visible to view models and to nothing above them.
   * The outage.location and downedLine entries are fully qualified for the same name-clash reason
   * as in ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
          AccountLookupViewModel_HiltModules.BindsModule.class,
          AccountViewModel_HiltModules.BindsModule.class,
          AddPaymentMethodBottomSheetDialogViewModel_HiltModules.BindsModule.class,
          AddPaymentMethodFragmentViewModel_HiltModules.BindsModule.class,
          AutoPayEnrollmentViewModel_HiltModules.BindsModule.class,
          AutoPayUnenrollmentViewModel_HiltModules.BindsModule.class,
          BulkAddPaymentMethodViewModel_HiltModules.BindsModule.class,
          BulkEditBankAccountViewModel_HiltModules.BindsModule.class,
          BulkEditCardViewModel_HiltModules.BindsModule.class,
          BulkPaymentAmountViewModel_HiltModules.BindsModule.class,
          BulkPaymentConfirmationViewModel_HiltModules.BindsModule.class,
          BulkPaymentDateViewModel_HiltModules.BindsModule.class,
          BulkPaymentMethodViewModel_HiltModules.BindsModule.class,
          BulkReviewPaymentViewModel_HiltModules.BindsModule.class,
          BulkSelectAccountViewModel_HiltModules.BindsModule.class,
          DeactivateAccountInfoViewModel_HiltModules.BindsModule.class,
          DeactivateAccountPromptViewModel_HiltModules.BindsModule.class,
          DebugTestFragmentViewModel_HiltModules.BindsModule.class,
          DialogLoadingModule.class,
          EbillEnrollmentViewModel_HiltModules.BindsModule.class,
          EbillTermsAndConditionsViewModel_HiltModules.BindsModule.class,
          EbillUnenrollmentViewModel_HiltModules.BindsModule.class,
          EditBankAccountBottomSheetDialogViewModel_HiltModules.BindsModule.class,
          EditBankAccountFragmentViewModel_HiltModules.BindsModule.class,
          EditCardDetailBottomSheetDialogViewModel_HiltModules.BindsModule.class,
          EditCardDetailFragmentViewModel_HiltModules.BindsModule.class,
          EditPaymentDateViewModel_HiltModules.BindsModule.class,
          EmergencyViewModel_HiltModules.BindsModule.class,
          EnrollAndUnenrollConfirmationViewModel_HiltModules.BindsModule.class,
          GuestAccountPaymentAmountViewModel_HiltModules.BindsModule.class,
          GuestAccountZeroBalancePaymentAmountViewModel_HiltModules.BindsModule.class,
          GuestAccountPaymentConfirmationViewModel_HiltModules.BindsModule.class,
          GuestAccountReviewPaymentViewModel_HiltModules.BindsModule.class,
          GuestPayPaymentMethodViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          IdentifyLocationViewModel_HiltModules.BindsModule.class,
          LoginCredentialsViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          MaintenanceModeViewModel_HiltModules.BindsModule.class,
          ManageLocationViewModel_HiltModules.BindsModule.class,
          ManagePaymentMethodViewModel_HiltModules.BindsModule.class,
          MultipleAccountPaymentLandingViewModel_HiltModules.BindsModule.class,
          OutageAdditionalInformationViewModel_HiltModules.BindsModule.class,
          OutageContactInformationViewModel_HiltModules.BindsModule.class,
          OutageMapWebViewViewModel_HiltModules.BindsModule.class,
          OutageStatusViewModel_HiltModules.BindsModule.class,
          OutageViewModel_HiltModules.BindsModule.class,
          PaymentAmountViewModel_HiltModules.BindsModule.class,
          PaymentConfirmationViewModel_HiltModules.BindsModule.class,
          PaymentDateViewModel_HiltModules.BindsModule.class,
          PaymentLandingForwardingViewModel_HiltModules.BindsModule.class,
          PaymentMethodViewModel_HiltModules.BindsModule.class,
          PaymentProgramViewModel_HiltModules.BindsModule.class,
          PostSplashTransitionViewModel_HiltModules.BindsModule.class,
          PowerLineIdentifyProblemViewModel_HiltModules.BindsModule.class,
          RegistrationConfirmationViewModel_HiltModules.BindsModule.class,
          ReportDownedLineConfirmationViewModel_HiltModules.BindsModule.class,
          ReportLineLowViewModel_HiltModules.BindsModule.class,
          ReportLinePeelingViewModel_HiltModules.BindsModule.class,
          ReportLineProblemContactInfoViewModel_HiltModules.BindsModule.class,
          ReportLineSparkingViewModel_HiltModules.BindsModule.class,
          ReportOutageConfirmationViewModel_HiltModules.BindsModule.class,
          ReportSupportWireProblemViewModel_HiltModules.BindsModule.class,
          ReportWireExposedViewModel_HiltModules.BindsModule.class,
          ReviewPaymentViewModel_HiltModules.BindsModule.class,
          SavedLocationsViewModel_HiltModules.BindsModule.class,
          ScheduledPaymentPaymentAmountViewModel_HiltModules.BindsModule.class,
          ScheduledPaymentPaymentConfirmationViewModel_HiltModules.BindsModule.class,
          ScheduledPaymentPaymentMethodViewModel_HiltModules.BindsModule.class,
          ScheduledPaymentReviewPaymentViewModel_HiltModules.BindsModule.class,
          ScheduledPaymentsViewModel_HiltModules.BindsModule.class,
          SearchNewLocationFinalViewModel_HiltModules.BindsModule.class,
          SearchNewLocationResultViewModel_HiltModules.BindsModule.class,
          SearchNewLocationViewModel_HiltModules.BindsModule.class,
          com.alrirex.mydte2.ui.outage.location.SearchNewLocationViewModel_HiltModules.BindsModule.class,
          SelectOutageTypeViewModel_HiltModules.BindsModule.class,
          com.alrirex.mydte2.ui.outage.reportProblem.downedLine.DownedLineContactInfoViewModel_HiltModules.BindsModule.class,
          com.alrirex.mydte2.ui.outage.reportProblem.downedLine.ReportDownedLineAdditionalInfoViewModel_HiltModules.BindsModule.class,
          com.alrirex.mydte2.ui.outage.reportProblem.downedLine.ReportDownedLineConfirmationViewModel_HiltModules.BindsModule.class,
          com.alrirex.mydte2.ui.outage.reportProblem.downedLine.ReportDownedPowerLineViewModel_HiltModules.BindsModule.class,
          SingleAccountPaymentLandingViewModel_HiltModules.BindsModule.class,
          SplitPayConfirmationViewModel_HiltModules.BindsModule.class,
          SplitPayReviewViewModel_HiltModules.BindsModule.class,
          SummaryOfChargesViewModel_HiltModules.BindsModule.class,
          TermsAndConditionsViewModel_HiltModules.BindsModule.class,
          UnauthenticatedPaymentLandingViewModel_HiltModules.BindsModule.class,
          UsageViewModel_HiltModules.BindsModule.class,
          VerifyIdentityViewModel_HiltModules.BindsModule.class,
          VerifyServiceViewModel_HiltModules.BindsModule.class,
          WelcomeFragmentViewModel_HiltModules.BindsModule.class
      }
  )
  @dagger.hilt.android.scopes.ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Dagger implements this from ViewModelComponentBuilder. A separate ViewModelC, with its own
    // ViewModelScoped cache, is built for each view model the factory creates, so two view models
    // never share a ViewModelScoped object.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC, built anew for each activity instance with ActivityScoped bindings
   * cached per instance. MainActivity_GeneratedInjector is the only activity injector it
   * implements, so MainActivity is the only activity it can inject. The two HiltWrapper modules
   * supply activity-level bindings and default view-model factories. The fragment and view builder
   * modules make FragmentC and ViewC its children. The entry points let Hilt's fragment and view
   * managers fetch those builders, and let the activity obtain its view-model factory.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Dagger implements this from ActivityComponentBuilder. The activity passed to it becomes a
    // binding inside the new ActivityC, which is why ActivityC cannot be built before the activity
    // object exists.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC's list. ActivityC is therefore a sibling of ViewModelC and not
   * its parent, and it shares the retained component's bindings.
   */
  @Module(
      subcomponents = AlriRexApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Binds the library's ActivityComponentBuilder type to ActivityC's Builder.
     * ActivityRetainedC's ActivityComponentBuilderEntryPoint returns this builder to Hilt's
     * activity manager.
     */
    @Binds
    ActivityComponentBuilder bind(AlriRexApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, which places ViewModelC beside ActivityC. This placement
   * is the reason view models outlive a recreated activity and cannot hold activity-scoped
   * objects.
   */
  @Module(
      subcomponents = AlriRexApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Maps the library's ViewModelComponentBuilder type to ViewModelC's Builder. This is the
     * builder that Hilt's view-model factory uses to create a ViewModelC per view model.
     */
    @Binds
    ViewModelComponentBuilder bind(
        AlriRexApplication_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Child of ActivityC, built per fragment instance with FragmentScoped bindings cached per
   * instance. Each implemented injector interface gives one fragment or dialog class its member
   * injection. A fragment missing from this list cannot be injected through FragmentC. Two
   * ManageLocationFragment and two SearchNewLocationFragment injectors exist in different
   * packages, so the outage.location ones are written fully qualified. The downedLine injectors
   * are written the same way. FragmentEntryPoint supplies the fragment's default view-model
   * factory, and ViewWithFragmentComponentBuilderEntryPoint hands its child builder to Hilt's view
   * manager.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @dagger.hilt.android.scopes.FragmentScoped
  public abstract static class FragmentC implements WelcomeFragment_GeneratedInjector,
      AccountFragment_GeneratedInjector,
      DeactivateAccountInfoFragment_GeneratedInjector,
      DeactivateAccountPromptFragment_GeneratedInjector,
      ManageLocationFragment_GeneratedInjector,
      SavedLocationsFragment_GeneratedInjector,
      SearchNewLocationFragment_GeneratedInjector,
      SearchNewLocationResultFragment_GeneratedInjector,
      EnrollAndUnenrollConfirmationFragment_GeneratedInjector,
      PaymentProgramFragment_GeneratedInjector,
      AddAutoPayPaymentMethodBottomSheetDialog_GeneratedInjector,
      AutoPayEnrollmentFragment_GeneratedInjector,
      AutoPayUnenrollmentFragment_GeneratedInjector,
      EditBankAutoPayPaymentMethodBottomSheetDialog_GeneratedInjector,
      EditCardAutoPayPaymentMethodBottomSheetDialog_GeneratedInjector,
      EbillEnrollmentFragment_GeneratedInjector,
      EbillTermsAndConditionsFragment_GeneratedInjector,
      EbillUnenrollmentFragment_GeneratedInjector,
      MaintenanceModeFragment_GeneratedInjector,
      PostSplashTransitionFragment_GeneratedInjector,
      DebugTestFragment_GeneratedInjector,
      EmergencyFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      OutageFragment_GeneratedInjector,
      OutageMapWebViewFragment_GeneratedInjector,
      OutageStatusFragment_GeneratedInjector,
      IdentifyLocationFragment_GeneratedInjector,
      com.alrirex.mydte2.ui.outage.location.ManageLocationFragment_GeneratedInjector,
      SearchNewLocationFinalFragment_GeneratedInjector,
      com.alrirex.mydte2.ui.outage.location.SearchNewLocationFragment_GeneratedInjector,
      PowerLineIdentifyProblemFragment_GeneratedInjector,
      ReportDownedLineConfirmationFragment_GeneratedInjector,
      ReportLineLowFragment_GeneratedInjector,
      ReportLinePeelingFragment_GeneratedInjector,
      ReportLineProblemContactInfoFragment_GeneratedInjector,
      ReportLineSparkingFragment_GeneratedInjector,
      ReportSupportWireProblemFragment_GeneratedInjector,
      ReportWireExposedFragment_GeneratedInjector,
      OutageAdditionalInformationFragment_GeneratedInjector,
      OutageContactInformationFragment_GeneratedInjector,
      ReportOutageConfirmationFragment_GeneratedInjector,
      SelectOutageTypeFragment_GeneratedInjector,
      com.alrirex.mydte2.ui.outage.reportProblem.downedLine.DownedLineContactInfoFragment_GeneratedInjector,
      com.alrirex.mydte2.ui.outage.reportProblem.downedLine.ReportDownedLineAdditionalInfoFragment_GeneratedInjector,
      com.alrirex.mydte2.ui.outage.reportProblem.downedLine.ReportDownedLineConfirmationFragment_GeneratedInjector,
      com.alrirex.mydte2.ui.outage.reportProblem.downedLine.ReportDownedPowerLineFragment_GeneratedInjector,
      PaymentLandingForwardingFragment_GeneratedInjector,
      TermsAndConditionFragment_GeneratedInjector,
      UnauthenticatedPaymentLandingFragment_GeneratedInjector,
      AddPaymentMethodBottomSheetDialog_GeneratedInjector,
      AddPaymentMethodFragment_GeneratedInjector,
      EditBankAccountFragment_GeneratedInjector,
      EditBankPaymentMethodBottomSheetDialog_GeneratedInjector,
      EditCardDetailFragment_GeneratedInjector,
      EditCardPaymentMethodBottomSheetDialog_GeneratedInjector,
      ManagePaymentMethodFragment_GeneratedInjector,
      PaymentAmountFragment_GeneratedInjector,
      PaymentConfirmationFragment_GeneratedInjector,
      PaymentDateFragment_GeneratedInjector,
      PaymentMethodFragment_GeneratedInjector,
      ReviewPaymentFragment_GeneratedInjector,
      SplitPayConfirmationFragment_GeneratedInjector,
      SplitPayReviewFragment_GeneratedInjector,
      BulkAddPaymentMethodBottomSheetDialog_GeneratedInjector,
      BulkEditBankBottomSheetDialog_GeneratedInjector,
      BulkEditCardBottomSheetDialog_GeneratedInjector,
      BulkPaymentAmountFragment_GeneratedInjector,
      BulkPaymentConfirmationFragment_GeneratedInjector,
      BulkPaymentDateFragment_GeneratedInjector,
      BulkPaymentMethodFragment_GeneratedInjector,
      BulkReviewPaymentFragment_GeneratedInjector,
      BulkSelectAccountFragment_GeneratedInjector,
      AccountLookupFragment_GeneratedInjector,
      GuestAccountPaymentAmountFragment_GeneratedInjector,
      GuestAccountZeroBalancePaymentAmountFragment_GeneratedInjector,
      GuestAccountPaymentConfirmationFragment_GeneratedInjector,
      GuestAccountPaymentMethodFragment_GeneratedInjector,
      GuestAccountReviewPaymentFragment_GeneratedInjector,
      ScheduledPaymentAddPaymentMethodDialog_GeneratedInjector,
      ScheduledPaymentEditBankPaymentMethodDialog_GeneratedInjector,
      ScheduledPaymentEditCardPaymentMethodDialog_GeneratedInjector,
      ScheduledPaymentPaymentAmountFragment_GeneratedInjector,
      ScheduledPaymentPaymentConfirmationFragment_GeneratedInjector,
      ScheduledPaymentPaymentDateFragment_GeneratedInjector,
      ScheduledPaymentPaymentMethodFragment_GeneratedInjector,
      ScheduledPaymentReviewPaymentFragment_GeneratedInjector,
      ScheduledPaymentsFragment_GeneratedInjector,
      MultipleAccountPaymentLandingFragment_GeneratedInjector,
      SingleAccountPaymentLandingFragment_GeneratedInjector,
      SummaryOfChargesFragment_GeneratedInjector,
      LoginCredentialsFragment_GeneratedInjector,
      RegistrationConfirmationFragment_GeneratedInjector,
      VerifyIdentityFragment_GeneratedInjector,
      VerifyServiceFragment_GeneratedInjector,
      UsageFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Dagger implements this from FragmentComponentBuilder. The fragment supplied becomes a
    // binding in the new FragmentC, alongside everything ActivityC and its ancestors provide.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC's list, so FragmentC sees activity bindings. Because the fragment is
   * bound in FragmentC itself, ActivityC cannot see the fragment.
   */
  @Module(
      subcomponents = AlriRexApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Binds FragmentComponentBuilder to FragmentC's Builder. ActivityC's
     * FragmentComponentBuilderEntryPoint returns this builder to Hilt's fragment manager when a
     * fragment is attached.
     */
    @Binds
    FragmentComponentBuilder bind(AlriRexApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Child of ActivityC for views attached directly to an activity, with ViewScoped bindings cached
   * per instance. It implements no injector interfaces and lists no modules, so no view class gets
   * member injection from it.
   */
  @Subcomponent
  @dagger.hilt.android.scopes.ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Dagger implements this from ViewComponentBuilder. ActivityC's ViewComponentBuilderEntryPoint
     * exposes it to Hilt's view manager.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, making ViewC a child of the activity component rather than of any
   * fragment component.
   */
  @Module(
      subcomponents = AlriRexApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Maps the library's ViewComponentBuilder type to ViewC's Builder, the builder Hilt's view
     * manager uses for views without a fragment.
     */
    @Binds
    ViewComponentBuilder bind(AlriRexApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Child of FragmentC for views created inside a fragment. It carries the same ViewScoped
   * annotation as ViewC, which is allowed because the two components sit on separate branches of
   * the tree. Like ViewC, it implements no injectors and lists no modules.
   */
  @Subcomponent
  @dagger.hilt.android.scopes.ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Dagger implements this from ViewWithFragmentComponentBuilder. FragmentC's
     * ViewWithFragmentComponentBuilderEntryPoint exposes it to Hilt's view manager.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installed in FragmentC, so views built through ViewWithFragmentC see fragment, activity and
   * all higher bindings.
   */
  @Module(
      subcomponents = AlriRexApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binds ViewWithFragmentComponentBuilder to ViewWithFragmentC's Builder. This completes the
     * chain from SingletonC down to the deepest component in the tree.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        AlriRexApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }
}
