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
 * Binds bulk_pay_success_item. Six child views are required, and processingFeeLine is an included
 * layout bound separately.
 */
public final class BulkPaySuccessItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView confirmationNumber;

  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final ViewProcessingFeeLineItemBinding processingFeeLine;

  @NonNull
  public final TextView zipCode;

  private BulkPaySuccessItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountNumber, @NonNull TextView address,
      @NonNull TextView confirmationNumber, @NonNull TextView paymentAmount,
      @NonNull ViewProcessingFeeLineItemBinding processingFeeLine, @NonNull TextView zipCode) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.address = address;
    this.confirmationNumber = confirmationNumber;
    this.paymentAmount = paymentAmount;
    this.processingFeeLine = processingFeeLine;
    this.zipCode = zipCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BulkPaySuccessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BulkPaySuccessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached below only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bulk_pay_success_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BulkPaySuccessItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids also appear in the failure item, but each lookup is confined to this root.
      id = R.id.account_number;
      TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.confirmation_number;
      TextView confirmationNumber = ViewBindings.findChildViewById(rootView, id);
      if (confirmationNumber == null) {
        break missingId;
      }

      id = R.id.payment_amount;
      TextView paymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.processing_fee_line;
      View processingFeeLine = ViewBindings.findChildViewById(rootView, id);
      if (processingFeeLine == null) {
        break missingId;
      }
      // A view missing inside the fee line layout is reported by that binding's own exception, not
      // by the message below.
      ViewProcessingFeeLineItemBinding binding_processingFeeLine = ViewProcessingFeeLineItemBinding.bind(processingFeeLine);

      id = R.id.zip_code;
      TextView zipCode = ViewBindings.findChildViewById(rootView, id);
      if (zipCode == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BulkPaySuccessItemBinding((ConstraintLayout) rootView, accountNumber, address,
          confirmationNumber, paymentAmount, binding_processingFeeLine, zipCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
