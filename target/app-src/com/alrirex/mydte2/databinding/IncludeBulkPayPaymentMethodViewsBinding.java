package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.alrirex.mydte2.ui.customviews.BannerLayout;
import com.alrirex.mydte2.ui.customviews.CustomProgressBar;

/**
 * Typed handles to the views of include_bulk_pay_payment_method_views. emptyStateLayout is exposed
 * as its own binding, not as a View. After a successful bind, every field is non-null and
 * container is the root.
 */
public final class IncludeBulkPayPaymentMethodViewsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ComposeView achCheckbox;

  @NonNull
  public final AppCompatButton addPaymentMethodButton;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final IncludeEmptyStateLayoutBinding emptyStateLayout;

  @NonNull
  public final RecyclerView paymentMethodRecycler;

  @NonNull
  public final BannerLayout processingFeeBanner;

  @NonNull
  public final CustomProgressBar progressTracker;

  @NonNull
  public final AppCompatTextView title;

  private IncludeBulkPayPaymentMethodViewsBinding(@NonNull NestedScrollView rootView,
      @NonNull ComposeView achCheckbox, @NonNull AppCompatButton addPaymentMethodButton,
      @NonNull Barrier barrier, @NonNull Barrier barrier1, @NonNull ComposeView composeView,
      @NonNull NestedScrollView container, @NonNull IncludeEmptyStateLayoutBinding emptyStateLayout,
      @NonNull RecyclerView paymentMethodRecycler, @NonNull BannerLayout processingFeeBanner,
      @NonNull CustomProgressBar progressTracker, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.achCheckbox = achCheckbox;
    this.addPaymentMethodButton = addPaymentMethodButton;
    this.barrier = barrier;
    this.barrier1 = barrier1;
    this.composeView = composeView;
    this.container = container;
    this.emptyStateLayout = emptyStateLayout;
    this.paymentMethodRecycler = paymentMethodRecycler;
    this.processingFeeBanner = processingFeeBanner;
    this.progressTracker = progressTracker;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBulkPayPaymentMethodViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBulkPayPaymentMethodViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams. Attaching happens afterwards, so the returned binding
    // wraps the inflated root, and a true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.include_bulk_pay_payment_method_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBulkPayPaymentMethodViewsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ach_checkbox;
      ComposeView achCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (achCheckbox == null) {
        break missingId;
      }

      id = R.id.add_payment_method_button;
      AppCompatButton addPaymentMethodButton = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentMethodButton == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The root is cast, not searched for, because it is itself the container. A
      // non-NestedScrollView root throws ClassCastException once the five earlier IDs have been
      // found.
      NestedScrollView container = (NestedScrollView) rootView;

      id = R.id.empty_state_layout;
      // The included layout is found as a plain View and then wrapped by its own binding class.
      View emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }
      // This nested bind checks the included layout's own required views. If one is missing, it
      // throws with that inner ID before any later ID here is checked.
      IncludeEmptyStateLayoutBinding binding_emptyStateLayout = IncludeEmptyStateLayoutBinding.bind(emptyStateLayout);

      id = R.id.payment_method_recycler;
      RecyclerView paymentMethodRecycler = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodRecycler == null) {
        break missingId;
      }

      id = R.id.processing_fee_banner;
      BannerLayout processingFeeBanner = ViewBindings.findChildViewById(rootView, id);
      if (processingFeeBanner == null) {
        break missingId;
      }

      id = R.id.progress_tracker;
      CustomProgressBar progressTracker = ViewBindings.findChildViewById(rootView, id);
      if (progressTracker == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new IncludeBulkPayPaymentMethodViewsBinding((NestedScrollView) rootView, achCheckbox,
          addPaymentMethodButton, barrier, barrier1, composeView, container, binding_emptyStateLayout,
          paymentMethodRecycler, processingFeeBanner, progressTracker, title);
    }
    // id is the ID that broke out of the block above, so the message names the first missing view
    // in the order the checks run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
