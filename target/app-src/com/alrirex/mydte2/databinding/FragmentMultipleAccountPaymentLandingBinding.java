package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.alrirex.mydte2.ui.customviews.BannerLayout;

/**
 * Typed references for fragment_multiple_account_payment_landing. There are eleven public views,
 * and scrollView is the root itself.
 */
public final class FragmentMultipleAccountPaymentLandingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView balanceDue;

  @NonNull
  public final TextView balanceDueStatement;

  @NonNull
  public final BannerLayout cutoffBanner;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView greeting;

  @NonNull
  public final AppCompatButton payNow;

  @NonNull
  public final RecyclerView rvBanners;

  /**
   * Same object as rootView and as the result of getRoot().
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView serviceAccountsList;

  @NonNull
  public final TextView serviceAccountsTitle;

  @NonNull
  public final View titleBackground;

  private FragmentMultipleAccountPaymentLandingBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView balanceDue, @NonNull TextView balanceDueStatement,
      @NonNull BannerLayout cutoffBanner, @NonNull View divider, @NonNull TextView greeting,
      @NonNull AppCompatButton payNow, @NonNull RecyclerView rvBanners,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView serviceAccountsList,
      @NonNull TextView serviceAccountsTitle, @NonNull View titleBackground) {
    this.rootView = rootView;
    this.balanceDue = balanceDue;
    this.balanceDueStatement = balanceDueStatement;
    this.cutoffBanner = cutoffBanner;
    this.divider = divider;
    this.greeting = greeting;
    this.payNow = payNow;
    this.rvBanners = rvBanners;
    this.scrollView = scrollView;
    this.serviceAccountsList = serviceAccountsList;
    this.serviceAccountsTitle = serviceAccountsTitle;
    this.titleBackground = titleBackground;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultipleAccountPaymentLandingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultipleAccountPaymentLandingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the NestedScrollView root is returned, not the parent.
    View root = inflater.inflate(R.layout.fragment_multiple_account_payment_landing, parent, false);
    // Throws NullPointerException when parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultipleAccountPaymentLandingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // There are ten lookups, and each sets id first. The exception names the earliest missing view
    // in this order.
    missingId: {
      id = R.id.balance_due;
      TextView balanceDue = ViewBindings.findChildViewById(rootView, id);
      if (balanceDue == null) {
        break missingId;
      }

      id = R.id.balance_due_statement;
      TextView balanceDueStatement = ViewBindings.findChildViewById(rootView, id);
      if (balanceDueStatement == null) {
        break missingId;
      }

      id = R.id.cutoff_banner;
      BannerLayout cutoffBanner = ViewBindings.findChildViewById(rootView, id);
      if (cutoffBanner == null) {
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

      id = R.id.rv_banners;
      RecyclerView rvBanners = ViewBindings.findChildViewById(rootView, id);
      if (rvBanners == null) {
        break missingId;
      }

      // The root is used as scrollView without a lookup, so it can never be reported missing. The
      // cast throws ClassCastException if the root is not a NestedScrollView.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.service_accounts_list;
      RecyclerView serviceAccountsList = ViewBindings.findChildViewById(rootView, id);
      if (serviceAccountsList == null) {
        break missingId;
      }

      id = R.id.service_accounts_title;
      TextView serviceAccountsTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceAccountsTitle == null) {
        break missingId;
      }

      id = R.id.title_background;
      // Checked last, so if this view and an earlier one are both absent, only the earlier ID
      // appears.
      View titleBackground = ViewBindings.findChildViewById(rootView, id);
      if (titleBackground == null) {
        break missingId;
      }

      // rootView and scrollView are passed as the same view.
      return new FragmentMultipleAccountPaymentLandingBinding((NestedScrollView) rootView,
          balanceDue, balanceDueStatement, cutoffBanner, divider, greeting, payNow, rvBanners,
          scrollView, serviceAccountsList, serviceAccountsTitle, titleBackground);
    }
    // For a missing greeting the message reads "Missing required view with ID:
    // com.alrirex.mydte2:id/greeting".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
