package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Binds include_ebill_enrollment_payment_methods_content. Both TextViews are required, so a
 * constructed binding never holds a null view.
 */
public final class IncludeEbillEnrollmentPaymentMethodsContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView multiplePaymentsContent;

  @NonNull
  public final TextView multiplePaymentsTitle;

  private IncludeEbillEnrollmentPaymentMethodsContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView multiplePaymentsContent, @NonNull TextView multiplePaymentsTitle) {
    this.rootView = rootView;
    this.multiplePaymentsContent = multiplePaymentsContent;
    this.multiplePaymentsTitle = multiplePaymentsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEbillEnrollmentPaymentMethodsContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes have nothing to resolve against, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEbillEnrollmentPaymentMethodsContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind sees the layout root; attaching happens afterwards
    // by hand.
    View root = inflater.inflate(R.layout.include_ebill_enrollment_payment_methods_content, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEbillEnrollmentPaymentMethodsContentBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.multiple_payments_content;
      TextView multiplePaymentsContent = ViewBindings.findChildViewById(rootView, id);
      if (multiplePaymentsContent == null) {
        break missingId;
      }

      id = R.id.multiple_payments_title;
      TextView multiplePaymentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (multiplePaymentsTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws.
      return new IncludeEbillEnrollmentPaymentMethodsContentBinding((ConstraintLayout) rootView,
          multiplePaymentsContent, multiplePaymentsTitle);
    }
    // Only the first missing id is reported, even when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
