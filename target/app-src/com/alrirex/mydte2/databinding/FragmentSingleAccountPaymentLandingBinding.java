package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.alrirex.mydte2.ui.customviews.BannerLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for the single account payment landing screen, with a NestedScrollView root. Every field
 * is non-null because the private constructor is called only from bind, after each lookup
 * succeeds.
 */
public final class FragmentSingleAccountPaymentLandingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView amountColumnLabel;

  @NonNull
  public final TextView balanceDue;

  @NonNull
  public final TextView balanceDueAddress;

  @NonNull
  public final TextView balanceDueDate;

  /**
   * An included layout; callers reach its children through this nested binding rather than
   * directly.
   */
  @NonNull
  public final IncludeBillAndUsageDataBinding billUsageDataView;

  @NonNull
  public final BannerLayout cutoffBanner;

  @NonNull
  public final TextView dateColumnLabel;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView greeting;

  @NonNull
  public final AppCompatButton payNow;

  /**
   * Amounts and dates come as three fixed pairs, paymentAmount1 with paymentDate1 and so on. bind
   * requires all six ids to exist.
   */
  @NonNull
  public final TextView paymentAmount1;

  @NonNull
  public final TextView paymentAmount2;

  @NonNull
  public final TextView paymentAmount3;

  @NonNull
  public final View paymentCardDivider;

  @NonNull
  public final TextView paymentDate1;

  @NonNull
  public final TextView paymentDate2;

  @NonNull
  public final TextView paymentDate3;

  @NonNull
  public final RecyclerView rvBanners;

  /**
   * A ConstraintLayout Group; changing its visibility applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group scheduledPaymentFields;

  @NonNull
  public final MaterialCardView scheduledPayments;

  @NonNull
  public final ConstraintLayout scheduledPaymentsCard;

  /**
   * The same object as rootView, obtained by cast rather than by lookup.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView serviceAccountsTitle;

  @NonNull
  public final View titleBackground;

  @NonNull
  public final AppCompatButton viewBill;

  @NonNull
  public final TextView viewScheduledPayments;

  private FragmentSingleAccountPaymentLandingBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView amountColumnLabel, @NonNull TextView balanceDue,
      @NonNull TextView balanceDueAddress, @NonNull TextView balanceDueDate,
      @NonNull IncludeBillAndUsageDataBinding billUsageDataView, @NonNull BannerLayout cutoffBanner,
      @NonNull TextView dateColumnLabel, @NonNull View divider, @NonNull TextView greeting,
      @NonNull AppCompatButton payNow, @NonNull TextView paymentAmount1,
      @NonNull TextView paymentAmount2, @NonNull TextView paymentAmount3,
      @NonNull View paymentCardDivider, @NonNull TextView paymentDate1,
      @NonNull TextView paymentDate2, @NonNull TextView paymentDate3,
      @NonNull RecyclerView rvBanners, @NonNull Group scheduledPaymentFields,
      @NonNull MaterialCardView scheduledPayments,
      @NonNull ConstraintLayout scheduledPaymentsCard, @NonNull NestedScrollView scrollView,
      @NonNull TextView serviceAccountsTitle, @NonNull View titleBackground,
      @NonNull AppCompatButton viewBill, @NonNull TextView viewScheduledPayments) {
    this.rootView = rootView;
    this.amountColumnLabel = amountColumnLabel;
    this.balanceDue = balanceDue;
    this.balanceDueAddress = balanceDueAddress;
    this.balanceDueDate = balanceDueDate;
    this.billUsageDataView = billUsageDataView;
    this.cutoffBanner = cutoffBanner;
    this.dateColumnLabel = dateColumnLabel;
    this.divider = divider;
    this.greeting = greeting;
    this.payNow = payNow;
    this.paymentAmount1 = paymentAmount1;
    this.paymentAmount2 = paymentAmount2;
    this.paymentAmount3 = paymentAmount3;
    this.paymentCardDivider = paymentCardDivider;
    this.paymentDate1 = paymentDate1;
    this.paymentDate2 = paymentDate2;
    this.paymentDate3 = paymentDate3;
    this.rvBanners = rvBanners;
    this.scheduledPaymentFields = scheduledPaymentFields;
    this.scheduledPayments = scheduledPayments;
    this.scheduledPaymentsCard = scheduledPaymentsCard;
    this.scrollView = scrollView;
    this.serviceAccountsTitle = serviceAccountsTitle;
    this.titleBackground = titleBackground;
    this.viewBill = viewBill;
    this.viewScheduledPayments = viewScheduledPayments;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleAccountPaymentLandingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleAccountPaymentLandingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the NestedScrollView root, not the parent, is handed to bind.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_single_account_payment_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleAccountPaymentLandingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order, and the first null breaks out. If several views are missing,
      // only the earliest one here is reported.
      id = R.id.amount_column_label;
      // The assignment's type decides the cast. A view of another class under this id fails with
      // ClassCastException here, not with the missing-view message.
      TextView amountColumnLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountColumnLabel == null) {
        break missingId;
      }

      id = R.id.balance_due;
      TextView balanceDue = ViewBindings.findChildViewById(rootView, id);
      if (balanceDue == null) {
        break missingId;
      }

      id = R.id.balance_due_address;
      TextView balanceDueAddress = ViewBindings.findChildViewById(rootView, id);
      if (balanceDueAddress == null) {
        break missingId;
      }

      id = R.id.balance_due_date;
      TextView balanceDueDate = ViewBindings.findChildViewById(rootView, id);
      if (balanceDueDate == null) {
        break missingId;
      }

      id = R.id.bill_usage_data_view;
      View billUsageDataView = ViewBindings.findChildViewById(rootView, id);
      if (billUsageDataView == null) {
        break missingId;
      }
      // Wrapped in its own binding right away; the constructor stores that binding, not the raw
      // view.
      IncludeBillAndUsageDataBinding binding_billUsageDataView = IncludeBillAndUsageDataBinding.bind(billUsageDataView);

      id = R.id.cutoff_banner;
      // The view under this id must be a BannerLayout, or the assignment fails.
      BannerLayout cutoffBanner = ViewBindings.findChildViewById(rootView, id);
      if (cutoffBanner == null) {
        break missingId;
      }

      id = R.id.date_column_label;
      TextView dateColumnLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateColumnLabel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.greeting;
      TextView greeting = ViewBindings.findChildViewById(rootView, id);
      if (greeting == null) {
        break missingId;
      }

      id = R.id.pay_now;
      AppCompatButton payNow = ViewBindings.findChildViewById(rootView, id);
      if (payNow == null) {
        break missingId;
      }

      id = R.id.payment_amount_1;
      TextView paymentAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount1 == null) {
        break missingId;
      }

      id = R.id.payment_amount_2;
      TextView paymentAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount2 == null) {
        break missingId;
      }

      id = R.id.payment_amount_3;
      TextView paymentAmount3 = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount3 == null) {
        break missingId;
      }

      id = R.id.payment_card_divider;
      View paymentCardDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardDivider == null) {
        break missingId;
      }

      id = R.id.payment_date_1;
      TextView paymentDate1 = ViewBindings.findChildViewById(rootView, id);
      if (paymentDate1 == null) {
        break missingId;
      }

      id = R.id.payment_date_2;
      TextView paymentDate2 = ViewBindings.findChildViewById(rootView, id);
      if (paymentDate2 == null) {
        break missingId;
      }

      id = R.id.payment_date_3;
      TextView paymentDate3 = ViewBindings.findChildViewById(rootView, id);
      if (paymentDate3 == null) {
        break missingId;
      }

      id = R.id.rv_banners;
      RecyclerView rvBanners = ViewBindings.findChildViewById(rootView, id);
      if (rvBanners == null) {
        break missingId;
      }

      id = R.id.scheduled_payment_fields;
      Group scheduledPaymentFields = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPaymentFields == null) {
        break missingId;
      }

      id = R.id.scheduled_payments;
      MaterialCardView scheduledPayments = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPayments == null) {
        break missingId;
      }

      id = R.id.scheduled_payments_card;
      ConstraintLayout scheduledPaymentsCard = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPaymentsCard == null) {
        break missingId;
      }

      // findChildViewById looks only beneath rootView, so it cannot return the root itself. The
      // root is cast instead, which needs no null check and cannot break out.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.service_accounts_title;
      TextView serviceAccountsTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceAccountsTitle == null) {
        break missingId;
      }

      id = R.id.title_background;
      View titleBackground = ViewBindings.findChildViewById(rootView, id);
      if (titleBackground == null) {
        break missingId;
      }

      id = R.id.view_bill;
      AppCompatButton viewBill = ViewBindings.findChildViewById(rootView, id);
      if (viewBill == null) {
        break missingId;
      }

      id = R.id.view_scheduled_payments;
      TextView viewScheduledPayments = ViewBindings.findChildViewById(rootView, id);
      if (viewScheduledPayments == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. Many parameters are TextView, so a
      // swap would still compile but store the wrong views.
      return new FragmentSingleAccountPaymentLandingBinding((NestedScrollView) rootView,
          amountColumnLabel, balanceDue, balanceDueAddress, balanceDueDate, binding_billUsageDataView,
          cutoffBanner, dateColumnLabel, divider, greeting, payNow, paymentAmount1, paymentAmount2,
          paymentAmount3, paymentCardDivider, paymentDate1, paymentDate2, paymentDate3, rvBanners,
          scheduledPaymentFields, scheduledPayments, scheduledPaymentsCard, scrollView,
          serviceAccountsTitle, titleBackground, viewBill, viewScheduledPayments);
    }
    // id still holds the last assigned value, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
