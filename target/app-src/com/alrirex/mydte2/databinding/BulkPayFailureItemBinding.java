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
 * Binds bulk_pay_failure_item. paymentAlert is an included layout exposed through its own
 * ViewInlineMessageBinding.
 */
public final class BulkPayFailureItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView address;

  @NonNull
  public final ViewInlineMessageBinding paymentAlert;

  @NonNull
  public final TextView zipCode;

  private BulkPayFailureItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountNumber, @NonNull TextView address,
      @NonNull ViewInlineMessageBinding paymentAlert, @NonNull TextView zipCode) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.address = address;
    this.paymentAlert = paymentAlert;
    this.zipCode = zipCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BulkPayFailureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BulkPayFailureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached below only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bulk_pay_failure_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BulkPayFailureItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. The first absent id ends the block and is the one reported.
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

      id = R.id.payment_alert;
      View paymentAlert = ViewBindings.findChildViewById(rootView, id);
      if (paymentAlert == null) {
        break missingId;
      }
      // This nested bind throws from inside ViewInlineMessageBinding if its children are missing,
      // before zipCode is ever checked.
      ViewInlineMessageBinding binding_paymentAlert = ViewInlineMessageBinding.bind(paymentAlert);

      id = R.id.zip_code;
      TextView zipCode = ViewBindings.findChildViewById(rootView, id);
      if (zipCode == null) {
        break missingId;
      }

      return new BulkPayFailureItemBinding((ConstraintLayout) rootView, accountNumber, address,
          binding_paymentAlert, zipCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
