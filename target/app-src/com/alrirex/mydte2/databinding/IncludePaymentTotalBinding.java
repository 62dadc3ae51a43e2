package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Holds the two text views of include_payment_total. Both are non-null once bind returns.
 */
public final class IncludePaymentTotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView paymentTotalLabel;

  @NonNull
  public final AppCompatTextView paymentTotalValue;

  private IncludePaymentTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView paymentTotalLabel, @NonNull AppCompatTextView paymentTotalValue) {
    this.rootView = rootView;
    this.paymentTotalLabel = paymentTotalLabel;
    this.paymentTotalValue = paymentTotalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePaymentTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static IncludePaymentTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_payment_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The label is looked up before the value, so if both are missing only the label id appears in
   * the error. A root that is not a ConstraintLayout throws ClassCastException when the binding is
   * built.
   */
  @NonNull
  public static IncludePaymentTotalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.payment_total_label;
      AppCompatTextView paymentTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentTotalLabel == null) {
        break missingId;
      }

      id = R.id.payment_total_value;
      AppCompatTextView paymentTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentTotalValue == null) {
        break missingId;
      }

      return new IncludePaymentTotalBinding((ConstraintLayout) rootView, paymentTotalLabel,
          paymentTotalValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
