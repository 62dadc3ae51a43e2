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
 * Typed references for fragment_manage_payment_method. Both fields wrap included layouts.
 */
public final class FragmentManagePaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeManagePaymentMethodFooterBinding footer;

  @NonNull
  public final IncludeManagePaymentMethodViewBinding managePaymentView;

  private FragmentManagePaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeManagePaymentMethodFooterBinding footer,
      @NonNull IncludeManagePaymentMethodViewBinding managePaymentView) {
    this.rootView = rootView;
    this.footer = footer;
    this.managePaymentView = managePaymentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManagePaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManagePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that the layout root is returned. Attaching is done by addView
    // when asked, which throws on a null parent.
    View root = inflater.inflate(R.layout.fragment_manage_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManagePaymentMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The footer is checked first, then the payment view. A break carries the ID last assigned to
    // id.
    missingId: {
      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      IncludeManagePaymentMethodFooterBinding binding_footer = IncludeManagePaymentMethodFooterBinding.bind(footer);

      id = R.id.manage_payment_view;
      View managePaymentView = ViewBindings.findChildViewById(rootView, id);
      if (managePaymentView == null) {
        break missingId;
      }
      // Reached only after the footer binding succeeded.
      IncludeManagePaymentMethodViewBinding binding_managePaymentView = IncludeManagePaymentMethodViewBinding.bind(managePaymentView);

      return new FragmentManagePaymentMethodBinding((ConstraintLayout) rootView, binding_footer,
          binding_managePaymentView);
    }
    // Turns the ID into its resource name, for example "com.alrirex.mydte2:id/footer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
