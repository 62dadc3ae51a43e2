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
 * Holds the views of fragment_guest_payment_confirmation: a confirmation section and a
 * make-another-payment footer, both required.
 */
public final class FragmentGuestPaymentConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeGuestPaymentConfirmationViewBinding confirmationView;

  @NonNull
  public final IncludeMakeAnotherPaymentConfirmationFooterBinding footer;

  private FragmentGuestPaymentConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeGuestPaymentConfirmationViewBinding confirmationView,
      @NonNull IncludeMakeAnotherPaymentConfirmationFooterBinding footer) {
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
  public static FragmentGuestPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. If attachToParent is true, the root is added afterwards, so the
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_guest_payment_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestPaymentConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // The confirmation view is checked before the footer. A layout missing both reports
    // confirmation_view, because the block exits at the first miss.
    missingId: {
      id = R.id.confirmation_view;
      View confirmationView = ViewBindings.findChildViewById(rootView, id);
      if (confirmationView == null) {
        break missingId;
      }
      IncludeGuestPaymentConfirmationViewBinding binding_confirmationView = IncludeGuestPaymentConfirmationViewBinding.bind(confirmationView);

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // The footer's include binding is created only after the footer view was found.
      IncludeMakeAnotherPaymentConfirmationFooterBinding binding_footer = IncludeMakeAnotherPaymentConfirmationFooterBinding.bind(footer);

      // The layout root must be a ConstraintLayout, or this cast throws.
      return new FragmentGuestPaymentConfirmationBinding((ConstraintLayout) rootView,
          binding_confirmationView, binding_footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
