package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Binds fragment_account, a ScrollView with seven included sections and a plain bottom_margin
 * view. All eight children must exist, including both the authenticated and the unauthenticated
 * header.
 */
public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ViewAccountHeaderBinding accountHeader;

  @NonNull
  public final ViewAccountUnauthenticatedHeaderBinding accountHeaderUnauthenticated;

  /**
   * This is a plain View rather than an included binding. It is only looked up and gets no nested
   * bind.
   */
  @NonNull
  public final View bottomMargin;

  @NonNull
  public final ViewAccountContactBinding contactAccount;

  @NonNull
  public final ViewAccountLegalBinding legalAccount;

  @NonNull
  public final ViewManageAccountBinding manageAccount;

  @NonNull
  public final ViewAccountOtherBinding otherAccount;

  @NonNull
  public final ViewAccountSignOutBinding signOutAccount;

  private FragmentAccountBinding(@NonNull ScrollView rootView,
      @NonNull ViewAccountHeaderBinding accountHeader,
      @NonNull ViewAccountUnauthenticatedHeaderBinding accountHeaderUnauthenticated,
      @NonNull View bottomMargin, @NonNull ViewAccountContactBinding contactAccount,
      @NonNull ViewAccountLegalBinding legalAccount, @NonNull ViewManageAccountBinding manageAccount,
      @NonNull ViewAccountOtherBinding otherAccount,
      @NonNull ViewAccountSignOutBinding signOutAccount) {
    this.rootView = rootView;
    this.accountHeader = accountHeader;
    this.accountHeaderUnauthenticated = accountHeaderUnauthenticated;
    this.bottomMargin = bottomMargin;
    this.contactAccount = contactAccount;
    this.legalAccount = legalAccount;
    this.manageAccount = manageAccount;
    this.otherAccount = otherAccount;
    this.signOutAccount = signOutAccount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so parent only supplies layout params. Attaching is done below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups follow field order, starting with account_header and ending with sign_out_account.
      // The first missing id is reported, and later ones are not checked.
      id = R.id.account_header;
      View accountHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountHeader == null) {
        break missingId;
      }
      // Each nested bind validates its own include and may throw with an id from inside that
      // include.
      ViewAccountHeaderBinding binding_accountHeader = ViewAccountHeaderBinding.bind(accountHeader);

      id = R.id.account_header_unauthenticated;
      View accountHeaderUnauthenticated = ViewBindings.findChildViewById(rootView, id);
      if (accountHeaderUnauthenticated == null) {
        break missingId;
      }
      ViewAccountUnauthenticatedHeaderBinding binding_accountHeaderUnauthenticated = ViewAccountUnauthenticatedHeaderBinding.bind(accountHeaderUnauthenticated);

      id = R.id.bottom_margin;
      View bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.contact_account;
      View contactAccount = ViewBindings.findChildViewById(rootView, id);
      if (contactAccount == null) {
        break missingId;
      }
      ViewAccountContactBinding binding_contactAccount = ViewAccountContactBinding.bind(contactAccount);

      id = R.id.legal_account;
      View legalAccount = ViewBindings.findChildViewById(rootView, id);
      if (legalAccount == null) {
        break missingId;
      }
      ViewAccountLegalBinding binding_legalAccount = ViewAccountLegalBinding.bind(legalAccount);

      id = R.id.manage_account;
      View manageAccount = ViewBindings.findChildViewById(rootView, id);
      if (manageAccount == null) {
        break missingId;
      }
      ViewManageAccountBinding binding_manageAccount = ViewManageAccountBinding.bind(manageAccount);

      id = R.id.other_account;
      View otherAccount = ViewBindings.findChildViewById(rootView, id);
      if (otherAccount == null) {
        break missingId;
      }
      ViewAccountOtherBinding binding_otherAccount = ViewAccountOtherBinding.bind(otherAccount);

      id = R.id.sign_out_account;
      View signOutAccount = ViewBindings.findChildViewById(rootView, id);
      if (signOutAccount == null) {
        break missingId;
      }
      ViewAccountSignOutBinding binding_signOutAccount = ViewAccountSignOutBinding.bind(signOutAccount);

      // Throws ClassCastException if the root is not a ScrollView.
      return new FragmentAccountBinding((ScrollView) rootView, binding_accountHeader,
          binding_accountHeaderUnauthenticated, bottomMargin, binding_contactAccount,
          binding_legalAccount, binding_manageAccount, binding_otherAccount, binding_signOutAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
