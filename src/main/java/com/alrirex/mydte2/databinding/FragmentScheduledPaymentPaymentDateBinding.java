/*
 * Wires the scheduled-payment date screen: inflate produces the root view, and bind turns it into
 * this object holding typed bindings for date_views and footer. Lookups run in that order, and
 * each found include is bound before the next id is tried. The root is cast to ConstraintLayout
 * only once both are found.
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
 * Binds fragment_scheduled_payment_payment_date: the payment date views and the payment total footer.
 */
public final class FragmentScheduledPaymentPaymentDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeAuthPaymentDateViewBinding dateViews;

  @NonNull
  public final IncludeContinuePaymentTotalFooterBinding footer;

  private FragmentScheduledPaymentPaymentDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeAuthPaymentDateViewBinding dateViews,
      @NonNull IncludeContinuePaymentTotalFooterBinding footer) {
    this.rootView = rootView;
    this.dateViews = dateViews;
    this.footer = footer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduledPaymentPaymentDateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduledPaymentPaymentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_scheduled_payment_payment_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can also be called directly on a view inflated elsewhere; it performs the same lookups.
    return bind(root);
  }

  @NonNull
  public static FragmentScheduledPaymentPaymentDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If date_views and footer are both absent, the thrown message names date_views, because it
      // is checked first.
      id = R.id.date_views;
      View dateViews = ViewBindings.findChildViewById(rootView, id);
      if (dateViews == null) {
        break missingId;
      }
      IncludeAuthPaymentDateViewBinding binding_dateViews = IncludeAuthPaymentDateViewBinding.bind(dateViews);

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      IncludeContinuePaymentTotalFooterBinding binding_footer = IncludeContinuePaymentTotalFooterBinding.bind(footer);

      return new FragmentScheduledPaymentPaymentDateBinding((ConstraintLayout) rootView, binding_dateViews, binding_footer);
    }
    // Reached only through a break, with id holding the missing view's id; the message joins the
    // fixed prefix with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
