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
 * Holds typed references to the views of include_edit_bank_account_view, with both text inputs
 * alongside their TextInputLayouts. Instances are built only through bind, after every view has
 * been found.
 */
public final class IncludeEditBankAccountViewBinding implements ViewBinding {

  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView accountNumber;

  @NonNull
  public final TextInputEditText bankAccountName;

  @NonNull
  public final TextInputLayout bankAccountNameLayout;

  @NonNull
  public final Flow flow;

  @NonNull
  public final AppCompatImageView methodIcon;

  @NonNull
  public final TextInputEditText paymentNickname;

  @NonNull
  public final TextInputLayout paymentNicknameLayout;

  private IncludeEditBankAccountViewBinding(
    @NonNull NestedScrollView rootView,
    @NonNull AppCompatTextView accountNumber,
    @NonNull TextInputEditText bankAccountName,
    @NonNull TextInputLayout bankAccountNameLayout,
    @NonNull Flow flow,
    @NonNull AppCompatImageView methodIcon,
    @NonNull TextInputEditText paymentNickname,
    @NonNull TextInputLayout paymentNicknameLayout
  ) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.bankAccountName = bankAccountName;
    this.bankAccountNameLayout = bankAccountNameLayout;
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
  public static IncludeEditBankAccountViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML are dropped until its eventual
    // container gives it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEditBankAccountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives this layout's root. The parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.include_edit_bank_account_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEditBankAccountViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view
    int id;
    missingId:
    {
      id = R.id.account_number;
      AppCompatTextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.bank_account_name;
      // The edit text and its layout are looked up separately, and both must be present or binding
      // fails.
      TextInputEditText bankAccountName = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountName == null) {
        break missingId;
      }

      id = R.id.bank_account_name_layout;
      TextInputLayout bankAccountNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNameLayout == null) {
        break missingId;
      }

      id = R.id.flow;
      // Flow is a ConstraintLayout helper, but it is still a child view with an ID and is required
      // like the rest.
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
      return new IncludeEditBankAccountViewBinding((NestedScrollView) rootView, accountNumber, bankAccountName,
          bankAccountNameLayout, flow, methodIcon, paymentNickname, paymentNicknameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
