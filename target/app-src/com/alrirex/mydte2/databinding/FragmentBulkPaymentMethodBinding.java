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
 * Binding for fragment_bulk_payment_method. Both included sections are required, so an instance
 * exists only after bind has found each of them.
 */
public final class FragmentBulkPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeBulkPayPaymentMethodViewsBinding methodViews;

  @NonNull
  public final IncludeContinuePaymentTotalFooterBinding paymentFooter;

  private FragmentBulkPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeBulkPayPaymentMethodViewsBinding methodViews,
      @NonNull IncludeContinuePaymentTotalFooterBinding paymentFooter) {
    this.rootView = rootView;
    this.methodViews = methodViews;
    this.paymentFooter = paymentFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBulkPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBulkPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params while keeping root as the
    // layout's own top view, which bind expects.
    View root = inflater.inflate(R.layout.fragment_bulk_payment_method, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBulkPaymentMethodBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Views are looked up in field order. If several are missing, only the first one's name
    // reaches the error.
    missingId: {
      id = R.id.method_views;
      View methodViews = ViewBindings.findChildViewById(rootView, id);
      if (methodViews == null) {
        break missingId;
      }
      IncludeBulkPayPaymentMethodViewsBinding binding_methodViews = IncludeBulkPayPaymentMethodViewsBinding.bind(methodViews);

      id = R.id.payment_footer;
      View paymentFooter = ViewBindings.findChildViewById(rootView, id);
      if (paymentFooter == null) {
        break missingId;
      }
      IncludeContinuePaymentTotalFooterBinding binding_paymentFooter = IncludeContinuePaymentTotalFooterBinding.bind(paymentFooter);

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentBulkPaymentMethodBinding((ConstraintLayout) rootView, binding_methodViews,
          binding_paymentFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
