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
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Typed references to the views of the include_auth_payment_method_views layout, whose root is a
 * NestedScrollView. Every field is required: an instance exists only if bind found every view.
 */
public final class IncludeAuthPaymentMethodViewsBinding implements ViewBinding {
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
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrierSplitPayToggle;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final View divider;

  @NonNull
  public final IncludeEmptyStateLayoutBinding emptyStateLayout;

  @NonNull
  public final RecyclerView paymentMethodRecycler;

  @NonNull
  public final BannerLayout processingFeeBanner;

  @NonNull
  public final CustomProgressBar progressTracker;

  @NonNull
  public final SwitchMaterial splitPaySwitch;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so the only way to build an instance is through bind, which has already checked every
   * view for null.
   */
  private IncludeAuthPaymentMethodViewsBinding(@NonNull NestedScrollView rootView,
      @NonNull ComposeView achCheckbox, @NonNull AppCompatButton addPaymentMethodButton,
      @NonNull Barrier barrier, @NonNull Barrier barrier1, @NonNull Barrier barrier2,
      @NonNull Barrier barrierSplitPayToggle, @NonNull ComposeView composeView,
      @NonNull NestedScrollView container, @NonNull View divider,
      @NonNull IncludeEmptyStateLayoutBinding emptyStateLayout,
      @NonNull RecyclerView paymentMethodRecycler, @NonNull BannerLayout processingFeeBanner,
      @NonNull CustomProgressBar progressTracker, @NonNull SwitchMaterial splitPaySwitch,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.achCheckbox = achCheckbox;
    this.addPaymentMethodButton = addPaymentMethodButton;
    this.barrier = barrier;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.barrierSplitPayToggle = barrierSplitPayToggle;
    this.composeView = composeView;
    this.container = container;
    this.divider = divider;
    this.emptyStateLayout = emptyStateLayout;
    this.paymentMethodRecycler = paymentMethodRecycler;
    this.processingFeeBanner = processingFeeBanner;
    this.progressTracker = progressTracker;
    this.splitPaySwitch = splitPaySwitch;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Returns the same object as container, since bind uses the root view for both.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static IncludeAuthPaymentMethodViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAuthPaymentMethodViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand below. That way the
    // inflater returns the layout root itself, not the parent, and bind gets the view it expects.
    // The parent is still passed so the root's layout params come from it.
    View root = inflater.inflate(R.layout.include_auth_payment_method_views, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAuthPaymentMethodViewsBinding bind(@NonNull View rootView) {
    // Each lookup sets id before searching, so after a break it still holds the id of the view
    // that was missing.
    int id;
    // Any missing view breaks out of this block to the throw below. Views are checked in this
    // order, so only the first missing one is reported.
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

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.barrier_split_pay_toggle;
      Barrier barrierSplitPayToggle = ViewBindings.findChildViewById(rootView, id);
      if (barrierSplitPayToggle == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The container is the root itself, so there is no lookup for it. The cast throws
      // ClassCastException if the root is not a NestedScrollView.
      NestedScrollView container = (NestedScrollView) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The included layout is found as a plain View and then bound by its own binding. That bind
      // can throw for views missing inside the include.
      id = R.id.empty_state_layout;
      View emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }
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

      id = R.id.split_pay_switch;
      SwitchMaterial splitPaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (splitPaySwitch == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new IncludeAuthPaymentMethodViewsBinding((NestedScrollView) rootView, achCheckbox,
          addPaymentMethodButton, barrier, barrier1, barrier2, barrierSplitPayToggle, composeView,
          container, divider, binding_emptyStateLayout, paymentMethodRecycler, processingFeeBanner,
          progressTracker, splitPaySwitch, subtitle, title);
    }
    // Turns the numeric id into its resource name, so the exception names the layout id that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
