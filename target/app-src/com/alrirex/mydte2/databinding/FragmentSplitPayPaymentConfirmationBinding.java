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
 * Binding for the split pay confirmation screen: a confirmation view and a footer, each wrapped in
 * its own include binding.
 */
public final class FragmentSplitPayPaymentConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeSplitPayConfirmationViewBinding confirmationView;

  @NonNull
  public final IncludePaymentConfirmationFooterBinding footer;

  private FragmentSplitPayPaymentConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSplitPayConfirmationViewBinding confirmationView,
      @NonNull IncludePaymentConfirmationFooterBinding footer) {
    this.rootView = rootView;
    this.confirmationView = confirmationView;
    this.footer = footer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplitPayPaymentConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplitPayPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root. A given parent still supplies the layout
    // params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_split_pay_payment_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplitPayPaymentConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The confirmation view is checked before the footer, so if both are missing, the message
      // names confirmation_view.
      id = R.id.confirmation_view;
      View confirmationView = ViewBindings.findChildViewById(rootView, id);
      if (confirmationView == null) {
        break missingId;
      }
      IncludeSplitPayConfirmationViewBinding binding_confirmationView = IncludeSplitPayConfirmationViewBinding.bind(confirmationView);

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      IncludePaymentConfirmationFooterBinding binding_footer = IncludePaymentConfirmationFooterBinding.bind(footer);

      // The root must be a ConstraintLayout; any other root type fails this cast.
      return new FragmentSplitPayPaymentConfirmationBinding((ConstraintLayout) rootView,
          binding_confirmationView, binding_footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
