package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.alrirex.mydte2.ui.customviews.BannerLayout;
import com.alrirex.mydte2.ui.customviews.CustomProgressBar;

/**
 * Typed handles to the views of include_bulk_pay_payment_amount_views. A successful bind leaves
 * every field non-null, and container is the same object as the root.
 */
public final class IncludeBulkPayPaymentAmountViewsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final BannerLayout cutoffBanner;

  @NonNull
  public final CustomProgressBar progressTracker;

  @NonNull
  public final AppCompatTextView screenTitle;

  @NonNull
  public final RecyclerView selectedAccountList;

  private IncludeBulkPayPaymentAmountViewsBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrier, @NonNull NestedScrollView container,
      @NonNull BannerLayout cutoffBanner, @NonNull CustomProgressBar progressTracker,
      @NonNull AppCompatTextView screenTitle, @NonNull RecyclerView selectedAccountList) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.container = container;
    this.cutoffBanner = cutoffBanner;
    this.progressTracker = progressTracker;
    this.screenTitle = screenTitle;
    this.selectedAccountList = selectedAccountList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBulkPayPaymentAmountViewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams, so it takes
    // whatever params its eventual container gives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBulkPayPaymentAmountViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams for the root. Attaching is done
    // by hand below, so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.include_bulk_pay_payment_amount_views, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBulkPayPaymentAmountViewsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // container is the root itself rather than a child, so it is cast instead of looked up. A
      // root of another type throws ClassCastException here, but only after barrier was found.
      NestedScrollView container = (NestedScrollView) rootView;

      id = R.id.cutoff_banner;
      BannerLayout cutoffBanner = ViewBindings.findChildViewById(rootView, id);
      if (cutoffBanner == null) {
        break missingId;
      }

      id = R.id.progress_tracker;
      CustomProgressBar progressTracker = ViewBindings.findChildViewById(rootView, id);
      if (progressTracker == null) {
        break missingId;
      }

      id = R.id.screen_title;
      AppCompatTextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.selected_account_list;
      RecyclerView selectedAccountList = ViewBindings.findChildViewById(rootView, id);
      if (selectedAccountList == null) {
        break missingId;
      }

      return new IncludeBulkPayPaymentAmountViewsBinding((NestedScrollView) rootView, barrier,
          container, cutoffBanner, progressTracker, screenTitle, selectedAccountList);
    }
    // id still holds the last ID tried, which is the first one found missing. The order of the
    // checks therefore decides which name the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
