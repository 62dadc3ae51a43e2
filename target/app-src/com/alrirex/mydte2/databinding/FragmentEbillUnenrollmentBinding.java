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
 * Binding for fragment_ebill_unenrollment: the unenroll views section plus a footer typed
 * PaymentProgramUnenrollFooterBinding.
 */
public final class FragmentEbillUnenrollmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeEbillUnenrollmentViewsBinding ebillUnenrollViews;

  @NonNull
  public final PaymentProgramUnenrollFooterBinding footer;

  private FragmentEbillUnenrollmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeEbillUnenrollmentViewsBinding ebillUnenrollViews,
      @NonNull PaymentProgramUnenrollFooterBinding footer) {
    this.rootView = rootView;
    this.ebillUnenrollViews = ebillUnenrollViews;
    this.footer = footer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEbillUnenrollmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEbillUnenrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout's ConstraintLayout, not parent.
    View root = inflater.inflate(R.layout.fragment_ebill_unenrollment, parent, false);
    if (attachToParent) {
      // attachToParent true requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEbillUnenrollmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The unenroll views are checked before the footer, and the first missing one is reported.
      id = R.id.ebill_unenroll_views;
      View ebillUnenrollViews = ViewBindings.findChildViewById(rootView, id);
      if (ebillUnenrollViews == null) {
        break missingId;
      }
      IncludeEbillUnenrollmentViewsBinding binding_ebillUnenrollViews = IncludeEbillUnenrollmentViewsBinding.bind(ebillUnenrollViews);

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      PaymentProgramUnenrollFooterBinding binding_footer = PaymentProgramUnenrollFooterBinding.bind(footer);

      // Reached only with both sections bound. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentEbillUnenrollmentBinding((ConstraintLayout) rootView,
          binding_ebillUnenrollViews, binding_footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
