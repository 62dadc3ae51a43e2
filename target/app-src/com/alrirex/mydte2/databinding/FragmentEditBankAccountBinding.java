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

/**
 * Holds the views of fragment_edit_bank_account. Both included sections are required, so a
 * constructed instance never has a null child binding.
 */
public final class FragmentEditBankAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeEditBankAccountViewBinding editBankView;

  @NonNull
  public final IncludeEditBankCardDetailsFooterBinding footer;

  private FragmentEditBankAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeEditBankAccountViewBinding editBankView,
      @NonNull IncludeEditBankCardDetailsFooterBinding footer) {
    this.rootView = rootView;
    this.editBankView = editBankView;
    this.footer = footer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent can still supply layout params, then attaches
    // separately below. Passing true requires a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.fragment_edit_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBankAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view for
    // the exception message.
    missingId: {
      id = R.id.edit_bank_view;
      View editBankView = ViewBindings.findChildViewById(rootView, id);
      if (editBankView == null) {
        break missingId;
      }
      IncludeEditBankAccountViewBinding binding_editBankView = IncludeEditBankAccountViewBinding.bind(editBankView);

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      IncludeEditBankCardDetailsFooterBinding binding_footer = IncludeEditBankCardDetailsFooterBinding.bind(footer);

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new FragmentEditBankAccountBinding((ConstraintLayout) rootView, binding_editBankView,
          binding_footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
