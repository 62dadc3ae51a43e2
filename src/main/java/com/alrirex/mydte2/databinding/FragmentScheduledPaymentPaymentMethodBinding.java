/*
 * Holds typed access to the scheduled-payment method screen, whose two includes are method_views
 * and footer. Inflation goes through the three-argument inflate, which never lets the inflater
 * attach and then feeds the root to bind. bind resolves the includes in that order and delegates
 * each to its binding class. It throws NullPointerException with the resource name of the first id
 * it cannot find.
 */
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
 * Binds fragment_scheduled_payment_payment_method: the payment method views and the payment total footer.
 */
public final class FragmentScheduledPaymentPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeAuthPaymentMethodViewsBinding methodViews;

  @NonNull
  public final IncludeContinuePaymentTotalFooterBinding footer;

  private FragmentScheduledPaymentPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeAuthPaymentMethodViewsBinding methodViews,
      @NonNull IncludeContinuePaymentTotalFooterBinding footer) {
    this.rootView = rootView;
    this.methodViews = methodViews;
    this.footer = footer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduledPaymentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduledPaymentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView, so the inflater returns the layout root, not the
    // parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.fragment_scheduled_payment_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduledPaymentPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before footer, so with both missing the error names method_views.
      id = R.id.method_views;
      View methodViews = ViewBindings.findChildViewById(rootView, id);
      if (methodViews == null) {
        break missingId;
      }
      // A missing view inside the method include makes this bind throw, so footer is never looked
      // up.
      IncludeAuthPaymentMethodViewsBinding binding_methodViews = IncludeAuthPaymentMethodViewsBinding.bind(methodViews);

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      IncludeContinuePaymentTotalFooterBinding binding_footer = IncludeContinuePaymentTotalFooterBinding.bind(footer);

      // The cast of the root comes after both includes bind; a root of another type throws
      // ClassCastException here.
      return new FragmentScheduledPaymentPaymentMethodBinding((ConstraintLayout) rootView, binding_methodViews, binding_footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
