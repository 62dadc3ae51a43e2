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
 * Binds fragment_account_lookup, a ConstraintLayout holding two included layouts: the lookup view
 * and footer.
 */
public final class FragmentAccountLookupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeGuestAccountLookupViewBinding accountLookup;

  @NonNull
  public final IncludeGuestAccountLookupFooterBinding footer;

  private FragmentAccountLookupBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeGuestAccountLookupViewBinding accountLookup,
      @NonNull IncludeGuestAccountLookupFooterBinding footer) {
    this.rootView = rootView;
    this.accountLookup = accountLookup;
    this.footer = footer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountLookupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so parent only supplies layout params. Attaching is done below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_account_lookup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLookupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // account_lookup is checked before footer, so if both are missing only account_lookup is
      // named.
      id = R.id.account_lookup;
      View accountLookup = ViewBindings.findChildViewById(rootView, id);
      if (accountLookup == null) {
        break missingId;
      }
      // The nested bind may throw first with an id from inside the included lookup view.
      IncludeGuestAccountLookupViewBinding binding_accountLookup = IncludeGuestAccountLookupViewBinding.bind(accountLookup);

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      IncludeGuestAccountLookupFooterBinding binding_footer = IncludeGuestAccountLookupFooterBinding.bind(footer);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentAccountLookupBinding((ConstraintLayout) rootView, binding_accountLookup,
          binding_footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
