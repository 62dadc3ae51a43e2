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
 * Binds fragment_add_payment_method, a ConstraintLayout holding the included add-payment view and
 * footer.
 */
public final class FragmentAddPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeAddPaymentMethodViewBinding addPaymentView;

  @NonNull
  public final IncludeAddPaymentMethodFooterBinding footer;

  private FragmentAddPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeAddPaymentMethodViewBinding addPaymentView,
      @NonNull IncludeAddPaymentMethodFooterBinding footer) {
    this.rootView = rootView;
    this.addPaymentView = addPaymentView;
    this.footer = footer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so parent only supplies layout params. Attaching is done below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPaymentMethodBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // add_payment_view is checked before footer, so if both are missing only add_payment_view is
      // named.
      id = R.id.add_payment_view;
      View addPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentView == null) {
        break missingId;
      }
      // The nested bind may throw first with an id from inside the included view.
      IncludeAddPaymentMethodViewBinding binding_addPaymentView = IncludeAddPaymentMethodViewBinding.bind(addPaymentView);

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      IncludeAddPaymentMethodFooterBinding binding_footer = IncludeAddPaymentMethodFooterBinding.bind(footer);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentAddPaymentMethodBinding((ConstraintLayout) rootView, binding_addPaymentView,
          binding_footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
