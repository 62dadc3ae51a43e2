package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds typed references to the views of include_edit_card_detail_view: the account number, the
 * icon, the Flow helper, and three text inputs with their TextInputLayouts. Instances are built
 * only through bind.
 */
public final class IncludeEditCardDetailViewBinding implements ViewBinding {

  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView accountNumber;

  @NonNull
  public final TextInputEditText creditCardExpirationDate;

  @NonNull
  public final TextInputLayout creditCardExpirationDateLayout;

  @NonNull
  public final TextInputEditText creditCardName;

  @NonNull
  public final TextInputLayout creditCardNameLayout;

  @NonNull
  public final Flow flow;

  @NonNull
  public final AppCompatImageView methodIcon;

  @NonNull
  public final TextInputEditText paymentNickname;

  @NonNull
  public final TextInputLayout paymentNicknameLayout;

  private IncludeEditCardDetailViewBinding(
    @NonNull NestedScrollView rootView,
    @NonNull AppCompatTextView accountNumber,
    @NonNull TextInputEditText creditCardExpirationDate,
    @NonNull TextInputLayout creditCardExpirationDateLayout,
    @NonNull TextInputEditText creditCardName,
    @NonNull TextInputLayout creditCardNameLayout,
    @NonNull Flow flow,
    @NonNull AppCompatImageView methodIcon,
    @NonNull TextInputEditText paymentNickname,
    @NonNull TextInputLayout paymentNicknameLayout
  ) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.creditCardExpirationDate = creditCardExpirationDate;
    this.creditCardExpirationDateLayout = creditCardExpirationDateLayout;
    this.creditCardName = creditCardName;
    this.creditCardNameLayout = creditCardNameLayout;
    this.flow = flow;
    this.methodIcon = methodIcon;
    this.paymentNickname = paymentNickname;
    this.paymentNicknameLayout = paymentNicknameLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEditCardDetailViewBinding inflate(
    @NonNull LayoutInflater inflater
  ) {
    // With no parent, the root's layout_ attributes from XML are dropped, and the container it is
    // later added to supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEditCardDetailViewBinding inflate(
    @NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent,
    boolean attachToParent
  ) {
    // Inflates detached even when attaching, because attaching inside inflate would return the
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.include_edit_card_detail_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEditCardDetailViewBinding bind(
    @NonNull View rootView
  ) {
    // Leaves the block with the ID of the first missing view
    int id;
    missingId:
    {
      // Lookups run in field order, so if several views are missing, the exception names the
      // account number first when it is among them.
      id = R.id.account_number;
      AppCompatTextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.credit_card_expiration_date;
      TextInputEditText creditCardExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (creditCardExpirationDate == null) {
        break missingId;
      }

      id = R.id.credit_card_expiration_date_layout;
      TextInputLayout creditCardExpirationDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditCardExpirationDateLayout == null) {
        break missingId;
      }

      id = R.id.credit_card_name;
      TextInputEditText creditCardName = ViewBindings.findChildViewById(rootView, id);
      if (creditCardName == null) {
        break missingId;
      }

      id = R.id.credit_card_name_layout;
      TextInputLayout creditCardNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditCardNameLayout == null) {
        break missingId;
      }

      // Flow is a ConstraintLayout helper, but it still needs its ID in the layout, or binding
      // fails like any other missing view.
      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.method_icon;
      AppCompatImageView methodIcon = ViewBindings.findChildViewById(rootView, id);
      if (methodIcon == null) {
        break missingId;
      }

      id = R.id.payment_nickname;
      TextInputEditText paymentNickname = ViewBindings.findChildViewById(rootView, id);
      if (paymentNickname == null) {
        break missingId;
      }

      id = R.id.payment_nickname_layout;
      TextInputLayout paymentNicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentNicknameLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a NestedScrollView.
      return new IncludeEditCardDetailViewBinding((NestedScrollView) rootView, accountNumber, creditCardExpirationDate,
          creditCardExpirationDateLayout, creditCardName, creditCardNameLayout, flow, methodIcon, paymentNickname,
          paymentNicknameLayout);
    }
    // Reports the missing view by resource name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
