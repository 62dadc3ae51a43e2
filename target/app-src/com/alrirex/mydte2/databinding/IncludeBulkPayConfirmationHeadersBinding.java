package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * All four header variants are required at once: full failure, partial failure banner, partial
 * failure header and full success. bind fails if any one of them is absent from the layout.
 */
public final class IncludeBulkPayConfirmationHeadersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewBulkPayFullFailureHeaderBinding failureHeader;

  @NonNull
  public final ViewBannerMessageBinding partialFailureBanner;

  @NonNull
  public final ViewBulkPayPartialFailureHeaderBinding partialFailureHeader;

  @NonNull
  public final ViewBulkPayFullSuccessHeaderBinding successHeader;

  private IncludeBulkPayConfirmationHeadersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewBulkPayFullFailureHeaderBinding failureHeader,
      @NonNull ViewBannerMessageBinding partialFailureBanner,
      @NonNull ViewBulkPayPartialFailureHeaderBinding partialFailureHeader,
      @NonNull ViewBulkPayFullSuccessHeaderBinding successHeader) {
    this.rootView = rootView;
    this.failureHeader = failureHeader;
    this.partialFailureBanner = partialFailureBanner;
    this.partialFailureHeader = partialFailureHeader;
    this.successHeader = successHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBulkPayConfirmationHeadersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBulkPayConfirmationHeadersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the ConstraintLayout root itself, which bind casts.
    View root = inflater.inflate(R.layout.include_bulk_pay_confirmation_headers, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBulkPayConfirmationHeadersBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id still in `id`.
    int id;
    missingId: {
      // Each of the four ids marks the root of an included layout. The found View is handed to
      // that layout's own binding class.
      id = R.id.failure_header;
      View failureHeader = ViewBindings.findChildViewById(rootView, id);
      if (failureHeader == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates before partial_failure_banner is looked up,
      // so it is reported ahead of later missing ids here.
      ViewBulkPayFullFailureHeaderBinding binding_failureHeader = ViewBulkPayFullFailureHeaderBinding.bind(failureHeader);

      id = R.id.partial_failure_banner;
      View partialFailureBanner = ViewBindings.findChildViewById(rootView, id);
      if (partialFailureBanner == null) {
        break missingId;
      }
      ViewBannerMessageBinding binding_partialFailureBanner = ViewBannerMessageBinding.bind(partialFailureBanner);

      id = R.id.partial_failure_header;
      View partialFailureHeader = ViewBindings.findChildViewById(rootView, id);
      if (partialFailureHeader == null) {
        break missingId;
      }
      ViewBulkPayPartialFailureHeaderBinding binding_partialFailureHeader = ViewBulkPayPartialFailureHeaderBinding.bind(partialFailureHeader);

      id = R.id.success_header;
      View successHeader = ViewBindings.findChildViewById(rootView, id);
      if (successHeader == null) {
        break missingId;
      }
      ViewBulkPayFullSuccessHeaderBinding binding_successHeader = ViewBulkPayFullSuccessHeaderBinding.bind(successHeader);

      // Only reached after all four nested bindings exist; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new IncludeBulkPayConfirmationHeadersBinding((ConstraintLayout) rootView,
          binding_failureHeader, binding_partialFailureBanner, binding_partialFailureHeader,
          binding_successHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
