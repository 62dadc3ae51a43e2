package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * The Service account item.
 */
public final class ServiceAccountItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Account balance.
   */
  @NonNull
  public final TextView accountBalance;

  /**
   * The Account checkbox.
   */
  @NonNull
  public final MaterialCheckBox accountCheckbox;

  /**
   * The Account due date.
   */
  @NonNull
  public final TextView accountDueDate;

  /**
   * The Account number.
   */
  @NonNull
  public final AppCompatTextView accountNumber;

  /**
   * The Account street address.
   */
  @NonNull
  public final TextView accountStreetAddress;

  /**
   * The Divider.
   */
  @NonNull
  public final View divider;

  /**
   * The Inline message container.
   */
  @NonNull
  public final LinearLayout inlineMessageContainer;

  /**
   * The Zip code.
   */
  @NonNull
  public final TextView zipCode;

  /**
   * The constructor is private, so instances come only from bind, which checks every view for null
   * first.
   */
  private ServiceAccountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountBalance, @NonNull MaterialCheckBox accountCheckbox,
      @NonNull TextView accountDueDate, @NonNull AppCompatTextView accountNumber,
      @NonNull TextView accountStreetAddress, @NonNull View divider,
      @NonNull LinearLayout inlineMessageContainer, @NonNull TextView zipCode) {
    this.rootView = rootView;
    this.accountBalance = accountBalance;
    this.accountCheckbox = accountCheckbox;
    this.accountDueDate = accountDueDate;
    this.accountNumber = accountNumber;
    this.accountStreetAddress = accountStreetAddress;
    this.divider = divider;
    this.inlineMessageContainer = inlineMessageContainer;
    this.zipCode = zipCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate service account item binding.
   *
   * @param inflater the inflater
   * @return the service account item binding
   */
  @NonNull
  public static ServiceAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate service account item binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the service account item binding
   */
  @NonNull
  public static ServiceAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root, which bind needs. The parent, if
    // any, still supplies layout params.
    View root = inflater.inflate(R.layout.service_account_item, parent, false);
    // With attachToParent true, a null parent throws NullPointerException here. The one-argument
    // overload avoids this by passing null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind service account item binding.
   *
   * @param rootView the root view
   * @return the service account item binding
   */
  @NonNull
  public static ServiceAccountItemBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the missing
    // view.
    int id;
    // Lookups run in field order and stop at the first missing view. A layout missing several
    // views reports only the first.
    missingId: {
      id = R.id.account_balance;
      TextView accountBalance = ViewBindings.findChildViewById(rootView, id);
      if (accountBalance == null) {
        break missingId;
      }

      id = R.id.account_checkbox;
      MaterialCheckBox accountCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (accountCheckbox == null) {
        break missingId;
      }

      id = R.id.account_due_date;
      TextView accountDueDate = ViewBindings.findChildViewById(rootView, id);
      if (accountDueDate == null) {
        break missingId;
      }

      id = R.id.account_number;
      AppCompatTextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.account_street_address;
      TextView accountStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (accountStreetAddress == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.inline_message_container;
      LinearLayout inlineMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (inlineMessageContainer == null) {
        break missingId;
      }

      id = R.id.zip_code;
      TextView zipCode = ViewBindings.findChildViewById(rootView, id);
      if (zipCode == null) {
        break missingId;
      }

      // rootView is cast here, so a layout whose root isn't a ConstraintLayout throws
      // ClassCastException even after all lookups succeed.
      return new ServiceAccountItemBinding((ConstraintLayout) rootView, accountBalance,
          accountCheckbox, accountDueDate, accountNumber, accountStreetAddress, divider,
          inlineMessageContainer, zipCode);
    }
    // The resource name, rather than the raw number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
