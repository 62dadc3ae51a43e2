/*
 * Creates the binding for the scheduled-payment confirmation layout, either by inflating it or
 * from an existing root view. Every path ends in bind, which looks up edit_pay_confirmation and
 * then footer and binds each through its include's binding class. It then builds the object with
 * the root as a ConstraintLayout. bind fails fast on the first absent id.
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
 * Binds fragment_scheduled_payment_payment_confirmation: the edited payment's confirmation and its done footer.
 */
public final class FragmentScheduledPaymentPaymentConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeAuthPayConfirmationBinding editPayConfirmation;

  @NonNull
  public final IncludePaymentConfirmationFooterBinding footer;

  private FragmentScheduledPaymentPaymentConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeAuthPayConfirmationBinding editPayConfirmation,
      @NonNull IncludePaymentConfirmationFooterBinding footer) {
    this.rootView = rootView;
    this.editPayConfirmation = editPayConfirmation;
    this.footer = footer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduledPaymentPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduledPaymentPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root even when a parent is given,
    // since bind expects that root.
    View root = inflater.inflate(R.layout.fragment_scheduled_payment_payment_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduledPaymentPaymentConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_pay_confirmation;
      View editPayConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (editPayConfirmation == null) {
        break missingId;
      }
      // Errors inside the confirmation include's own bind surface here, before footer is searched
      // for.
      IncludeAuthPayConfirmationBinding binding_editPayConfirmation = IncludeAuthPayConfirmationBinding.bind(editPayConfirmation);

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      IncludePaymentConfirmationFooterBinding binding_footer = IncludePaymentConfirmationFooterBinding.bind(footer);

      // Only reached when both lookups succeed; if the root is not a ConstraintLayout the cast
      // throws ClassCastException.
      return new FragmentScheduledPaymentPaymentConfirmationBinding((ConstraintLayout) rootView, binding_editPayConfirmation, binding_footer);
    }
    // getResourceName turns the id saved before the break into its resource name for the message,
    // for example the footer id when only the footer is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
