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
 * Binding for fragment_bulk_select_account: a continue-button footer plus the account selection
 * section, both mandatory.
 */
public final class FragmentBulkSelectAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeContinueButtonFooterBinding footer;

  @NonNull
  public final IncludeBulkPaySelectAccountsViewBinding selectAccountsView;

  private FragmentBulkSelectAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeContinueButtonFooterBinding footer,
      @NonNull IncludeBulkPaySelectAccountsViewBinding selectAccountsView) {
    this.rootView = rootView;
    this.footer = footer;
    this.selectAccountsView = selectAccountsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBulkSelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBulkSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below means bind runs on the same root whether or not
    // it is attached.
    View root = inflater.inflate(R.layout.fragment_bulk_select_account, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBulkSelectAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The footer id is checked first, so it is the one reported when both views are missing.
      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      IncludeContinueButtonFooterBinding binding_footer = IncludeContinueButtonFooterBinding.bind(footer);

      id = R.id.select_accounts_view;
      View selectAccountsView = ViewBindings.findChildViewById(rootView, id);
      if (selectAccountsView == null) {
        break missingId;
      }
      IncludeBulkPaySelectAccountsViewBinding binding_selectAccountsView = IncludeBulkPaySelectAccountsViewBinding.bind(selectAccountsView);

      return new FragmentBulkSelectAccountBinding((ConstraintLayout) rootView, binding_footer,
          binding_selectAccountsView);
    }
    // The resource name, in package:type/name form, makes the exception point at the layout id
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
