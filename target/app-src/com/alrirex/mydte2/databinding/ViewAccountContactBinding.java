package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.alrirex.mydte2.ui.customviews.ViewMenuItem;

/**
 * Holds typed references for view_account_contact. The header is an included layout and is exposed
 * as its own binding, not as a view.
 */
public final class ViewAccountContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewMenuItem compliments;

  @NonNull
  public final ViewMenuHeaderBinding contactHeader;

  @NonNull
  public final ViewMenuItem deactivateAccount;

  @NonNull
  public final ViewMenuItem facebook;

  @NonNull
  public final ViewMenuItem mobile;

  @NonNull
  public final ViewMenuItem twitter;

  private ViewAccountContactBinding(@NonNull LinearLayout rootView,
      @NonNull ViewMenuItem compliments, @NonNull ViewMenuHeaderBinding contactHeader,
      @NonNull ViewMenuItem deactivateAccount, @NonNull ViewMenuItem facebook,
      @NonNull ViewMenuItem mobile, @NonNull ViewMenuItem twitter) {
    this.rootView = rootView;
    this.compliments = compliments;
    this.contactHeader = contactHeader;
    this.deactivateAccount = deactivateAccount;
    this.facebook = facebook;
    this.mobile = mobile;
    this.twitter = twitter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for its layout params but not attached. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_account_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountContactBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.compliments;
      ViewMenuItem compliments = ViewBindings.findChildViewById(rootView, id);
      if (compliments == null) {
        break missingId;
      }

      id = R.id.contact_header;
      // The header is found as a plain View because the include is bound as a whole. Its class is
      // not checked here.
      View contactHeader = ViewBindings.findChildViewById(rootView, id);
      if (contactHeader == null) {
        break missingId;
      }
      // The include is bound before deactivate_account, facebook, mobile and twitter are looked
      // up. Any failure it raises therefore comes before theirs.
      ViewMenuHeaderBinding binding_contactHeader = ViewMenuHeaderBinding.bind(contactHeader);

      id = R.id.deactivate_account;
      ViewMenuItem deactivateAccount = ViewBindings.findChildViewById(rootView, id);
      if (deactivateAccount == null) {
        break missingId;
      }

      id = R.id.facebook;
      ViewMenuItem facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.mobile;
      ViewMenuItem mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.twitter;
      ViewMenuItem twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      return new ViewAccountContactBinding((LinearLayout) rootView, compliments,
          binding_contactHeader, deactivateAccount, facebook, mobile, twitter);
    }
    // The message names the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
