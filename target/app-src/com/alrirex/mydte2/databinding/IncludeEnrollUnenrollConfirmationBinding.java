package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Binding for include_enroll_unenroll_confirmation. Six of its fields are bindings of included
 * layouts, each built from the view found under that include's ID. The rest are plain views. The
 * root must be a NestedScrollView.
 */
public final class IncludeEnrollUnenrollConfirmationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ViewEnrolledUnenrolledAccountNumberBinding accountNumberView;

  @NonNull
  public final ImageView confirmationIcon;

  @NonNull
  public final AppCompatTextView confirmationSubtitle;

  @NonNull
  public final AppCompatTextView confirmationTitle;

  /**
   * A constraint helper, but still required. If it is absent, bind fails like it would for any
   * other view.
   */
  @NonNull
  public final Barrier detailsBarrier;

  @NonNull
  public final ViewEffectiveOnDateBinding effectiveOnDate;

  @NonNull
  public final AppCompatTextView informationBanner;

  @NonNull
  public final ViewMakeAPaymentBinding makeAPayment;

  @NonNull
  public final ViewEnrolledPaymentMethodBinding paymentMethod;

  @NonNull
  public final ViewRecurringProcessingFeeBinding recurringProcessingFee;

  @NonNull
  public final ViewServiceAddressBinding viewServiceAddress;

  /**
   * Fields are assigned as given. bind is the only caller and passes only non-null values.
   */
  private IncludeEnrollUnenrollConfirmationBinding(@NonNull NestedScrollView rootView,
      @NonNull ViewEnrolledUnenrolledAccountNumberBinding accountNumberView,
      @NonNull ImageView confirmationIcon, @NonNull AppCompatTextView confirmationSubtitle,
      @NonNull AppCompatTextView confirmationTitle, @NonNull Barrier detailsBarrier,
      @NonNull ViewEffectiveOnDateBinding effectiveOnDate,
      @NonNull AppCompatTextView informationBanner, @NonNull ViewMakeAPaymentBinding makeAPayment,
      @NonNull ViewEnrolledPaymentMethodBinding paymentMethod,
      @NonNull ViewRecurringProcessingFeeBinding recurringProcessingFee,
      @NonNull ViewServiceAddressBinding viewServiceAddress) {
    this.rootView = rootView;
    this.accountNumberView = accountNumberView;
    this.confirmationIcon = confirmationIcon;
    this.confirmationSubtitle = confirmationSubtitle;
    this.confirmationTitle = confirmationTitle;
    this.detailsBarrier = detailsBarrier;
    this.effectiveOnDate = effectiveOnDate;
    this.informationBanner = informationBanner;
    this.makeAPayment = makeAPayment;
    this.paymentMethod = paymentMethod;
    this.recurringProcessingFee = recurringProcessingFee;
    this.viewServiceAddress = viewServiceAddress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEnrollUnenrollConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEnrollUnenrollConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, so a null parent with true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.include_enroll_unenroll_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEnrollUnenrollConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id keeps the ID being checked, so the exception names the
    // first missing view. Views after it are never looked up.
    missingId: {
      id = R.id.account_number_view;
      View accountNumberView = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberView == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own views. It throws with their ID before
      // later siblings here are looked up.
      ViewEnrolledUnenrolledAccountNumberBinding binding_accountNumberView = ViewEnrolledUnenrolledAccountNumberBinding.bind(accountNumberView);

      id = R.id.confirmation_icon;
      ImageView confirmationIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmationIcon == null) {
        break missingId;
      }

      id = R.id.confirmation_subtitle;
      AppCompatTextView confirmationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmationSubtitle == null) {
        break missingId;
      }

      id = R.id.confirmation_title;
      AppCompatTextView confirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTitle == null) {
        break missingId;
      }

      id = R.id.details_barrier;
      Barrier detailsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (detailsBarrier == null) {
        break missingId;
      }

      id = R.id.effective_on_date;
      View effectiveOnDate = ViewBindings.findChildViewById(rootView, id);
      if (effectiveOnDate == null) {
        break missingId;
      }
      ViewEffectiveOnDateBinding binding_effectiveOnDate = ViewEffectiveOnDateBinding.bind(effectiveOnDate);

      id = R.id.information_banner;
      AppCompatTextView informationBanner = ViewBindings.findChildViewById(rootView, id);
      if (informationBanner == null) {
        break missingId;
      }

      id = R.id.make_a_payment;
      View makeAPayment = ViewBindings.findChildViewById(rootView, id);
      if (makeAPayment == null) {
        break missingId;
      }
      ViewMakeAPaymentBinding binding_makeAPayment = ViewMakeAPaymentBinding.bind(makeAPayment);

      id = R.id.payment_method;
      View paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }
      ViewEnrolledPaymentMethodBinding binding_paymentMethod = ViewEnrolledPaymentMethodBinding.bind(paymentMethod);

      id = R.id.recurring_processing_fee;
      View recurringProcessingFee = ViewBindings.findChildViewById(rootView, id);
      if (recurringProcessingFee == null) {
        break missingId;
      }
      ViewRecurringProcessingFeeBinding binding_recurringProcessingFee = ViewRecurringProcessingFeeBinding.bind(recurringProcessingFee);

      id = R.id.view_service_address;
      View viewServiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceAddress == null) {
        break missingId;
      }
      ViewServiceAddressBinding binding_viewServiceAddress = ViewServiceAddressBinding.bind(viewServiceAddress);

      // The nested bindings, not the raw include views, are stored, so callers reach included
      // views through them.
      return new IncludeEnrollUnenrollConfirmationBinding((NestedScrollView) rootView,
          binding_accountNumberView, confirmationIcon, confirmationSubtitle, confirmationTitle,
          detailsBarrier, binding_effectiveOnDate, informationBanner, binding_makeAPayment,
          binding_paymentMethod, binding_recurringProcessingFee, binding_viewServiceAddress);
    }
    // getResourceName turns the integer ID into its full resource name for the message. It throws
    // Resources.NotFoundException for an ID with no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
