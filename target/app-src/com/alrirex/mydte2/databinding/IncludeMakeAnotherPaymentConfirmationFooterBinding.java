package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Binds the two controls of R.layout.include_make_another_payment_confirmation_footer.
 * btnMakeAnotherPayment is an AppCompatTextView, not a button, so only TextView APIs are available
 * on it.
 */
public final class IncludeMakeAnotherPaymentConfirmationFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final AppCompatTextView btnMakeAnotherPayment;

  private IncludeMakeAnotherPaymentConfirmationFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDone, @NonNull AppCompatTextView btnMakeAnotherPayment) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnMakeAnotherPayment = btnMakeAnotherPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMakeAnotherPaymentConfirmationFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMakeAnotherPaymentConfirmationFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflation makes bind receive the footer root instead of parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_make_another_payment_confirmation_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMakeAnotherPaymentConfirmationFooterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_make_another_payment;
      AppCompatTextView btnMakeAnotherPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeAnotherPayment == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new IncludeMakeAnotherPaymentConfirmationFooterBinding((ConstraintLayout) rootView,
          btnDone, btnMakeAnotherPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
