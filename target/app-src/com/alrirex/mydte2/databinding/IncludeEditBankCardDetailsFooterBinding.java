package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Holds the delete and update controls of include_edit_bank_card_details_footer. Delete is a text
 * view, not a button, and both must be present for bind to succeed.
 */
public final class IncludeEditBankCardDetailsFooterBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final AppCompatButton btnUpdate;

  private IncludeEditBankCardDetailsFooterBinding(
    @NonNull LinearLayout rootView,
    @NonNull AppCompatTextView btnDelete,
    @NonNull AppCompatButton btnUpdate
  ) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnUpdate = btnUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEditBankCardDetailsFooterBinding inflate(
    @NonNull LayoutInflater inflater
  ) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEditBankCardDetailsFooterBinding inflate(
    @NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent,
    boolean attachToParent
  ) {
    // Inflates detached so bind gets this layout's LinearLayout root. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.include_edit_bank_card_details_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEditBankCardDetailsFooterBinding bind(
    @NonNull View rootView
  ) {
    int id;
    // Breaking out of this block leaves id holding the first missing view's ID for the message
    // below.
    missingId:
    {
      id = R.id.btn_delete;
      AppCompatTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_update;
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new IncludeEditBankCardDetailsFooterBinding((LinearLayout) rootView, btnDelete, btnUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
