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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds view_bulk_pay_amount. paymentHeader is itself a binding over an included layout, not a
 * plain view.
 */
public final class ViewBulkPayAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText paymentAmount;

  @NonNull
  public final TextInputLayout paymentAmountLabel;

  @NonNull
  public final IncludeAuthPaymentAddressTotalHeaderBinding paymentHeader;

  private ViewBulkPayAmountBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextInputEditText paymentAmount, @NonNull TextInputLayout paymentAmountLabel,
      @NonNull IncludeAuthPaymentAddressTotalHeaderBinding paymentHeader) {
    this.rootView = rootView;
    this.divider = divider;
    this.paymentAmount = paymentAmount;
    this.paymentAmountLabel = paymentAmountLabel;
    this.paymentHeader = paymentHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBulkPayAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBulkPayAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so addView below is the only place the root joins parent. parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_bulk_pay_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBulkPayAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.payment_amount;
      TextInputEditText paymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.payment_amount_label;
      TextInputLayout paymentAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountLabel == null) {
        break missingId;
      }

      id = R.id.payment_header;
      // The include is first found as a plain View and only then wrapped. The nested bind runs
      // last, after every other id in this layout has been found.
      View paymentHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentHeader == null) {
        break missingId;
      }
      // Lookups inside the included layout are left to
      // IncludeAuthPaymentAddressTotalHeaderBinding.bind, not to the checks in this method.
      IncludeAuthPaymentAddressTotalHeaderBinding binding_paymentHeader = IncludeAuthPaymentAddressTotalHeaderBinding.bind(paymentHeader);

      return new ViewBulkPayAmountBinding((ConstraintLayout) rootView, divider, paymentAmount,
          paymentAmountLabel, binding_paymentHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
