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

/**
 * Typed references to the views of the include_autopay_enrollment_views layout. The root is a
 * NestedScrollView and is also exposed as container.
 */
public final class IncludeAutopayEnrollmentViewsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ComposeView achCheckbox;

  @NonNull
  public final AppCompatButton addPaymentMethodButton;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier bootstrapBannerBarrier;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final BannerLayout cutoffBanner;

  @NonNull
  public final IncludeEmptyStateLayoutBinding emptyStateLayout;

  @NonNull
  public final AppCompatTextView methodstitle;

  @NonNull
  public final AppCompatTextView notice;

  @NonNull
  public final AppCompatTextView noticeTitle;

  @NonNull
  public final RecyclerView paymentMethodRecycler;

  @NonNull
  public final BannerLayout processingFeeBanner;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView termsCondition;

  @NonNull
  public final AppCompatTextView termsConditionTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private IncludeAutopayEnrollmentViewsBinding(@NonNull NestedScrollView rootView,
      @NonNull ComposeView achCheckbox, @NonNull AppCompatButton addPaymentMethodButton,
      @NonNull Barrier barrier, @NonNull Barrier bootstrapBannerBarrier,
      @NonNull NestedScrollView container, @NonNull BannerLayout cutoffBanner,
      @NonNull IncludeEmptyStateLayoutBinding emptyStateLayout,
      @NonNull AppCompatTextView methodstitle, @NonNull AppCompatTextView notice,
      @NonNull AppCompatTextView noticeTitle, @NonNull RecyclerView paymentMethodRecycler,
      @NonNull BannerLayout processingFeeBanner, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView termsCondition, @NonNull AppCompatTextView termsConditionTitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.achCheckbox = achCheckbox;
    this.addPaymentMethodButton = addPaymentMethodButton;
    this.barrier = barrier;
    this.bootstrapBannerBarrier = bootstrapBannerBarrier;
    this.container = container;
    this.cutoffBanner = cutoffBanner;
    this.emptyStateLayout = emptyStateLayout;
    this.methodstitle = methodstitle;
    this.notice = notice;
    this.noticeTitle = noticeTitle;
    this.paymentMethodRecycler = paymentMethodRecycler;
    this.processingFeeBanner = processingFeeBanner;
    this.subtitle = subtitle;
    this.termsCondition = termsCondition;
    this.termsConditionTitle = termsConditionTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach. The root has no parent layout
   * params.
   */
  @NonNull
  public static IncludeAutopayEnrollmentViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAutopayEnrollmentViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching here would make it return the parent instead of the
    // layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.include_autopay_enrollment_views, parent, false);
    // When attachToParent is true, the caller must pass a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAutopayEnrollmentViewsBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so a failed lookup leaves the offending id here for the
    // exception.
    int id;
    // A null from any lookup breaks out of this block to the throw. Reordering the lookups changes
    // which missing view gets reported first.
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

      id = R.id.bootstrap_banner_barrier;
      Barrier bootstrapBannerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bootstrapBannerBarrier == null) {
        break missingId;
      }

      // The container is the root view, so it needs no lookup and cannot be missing. The cast
      // fails with ClassCastException if the root is some other view type.
      NestedScrollView container = (NestedScrollView) rootView;

      id = R.id.cutoff_banner;
      BannerLayout cutoffBanner = ViewBindings.findChildViewById(rootView, id);
      if (cutoffBanner == null) {
        break missingId;
      }

      // This include is bound through its own binding. A view missing inside it raises that
      // binding's exception, not this one's.
      id = R.id.empty_state_layout;
      View emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }
      IncludeEmptyStateLayoutBinding binding_emptyStateLayout = IncludeEmptyStateLayoutBinding.bind(emptyStateLayout);

      id = R.id.methodstitle;
      AppCompatTextView methodstitle = ViewBindings.findChildViewById(rootView, id);
      if (methodstitle == null) {
        break missingId;
      }

      id = R.id.notice;
      AppCompatTextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.notice_title;
      AppCompatTextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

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

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.terms_condition;
      AppCompatTextView termsCondition = ViewBindings.findChildViewById(rootView, id);
      if (termsCondition == null) {
        break missingId;
      }

      id = R.id.terms_condition_title;
      AppCompatTextView termsConditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root and container arguments are the same object.
      return new IncludeAutopayEnrollmentViewsBinding((NestedScrollView) rootView, achCheckbox,
          addPaymentMethodButton, barrier, bootstrapBannerBarrier, container, cutoffBanner,
          binding_emptyStateLayout, methodstitle, notice, noticeTitle, paymentMethodRecycler,
          processingFeeBanner, subtitle, termsCondition, termsConditionTitle, title);
    }
    // Looks up the resource name of the id that was missing, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
