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
 * Binds include_ebill_t_and_c_disputes. The four TextViews, disputes and password security, are
 * all required and are resolved once in bind.
 */
public final class IncludeEbillTAndCDisputesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView disputesBody;

  @NonNull
  public final TextView disputesTitle;

  @NonNull
  public final TextView passwordSecurityBody;

  @NonNull
  public final TextView passwordSecurityTitle;

  private IncludeEbillTAndCDisputesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView disputesBody, @NonNull TextView disputesTitle,
      @NonNull TextView passwordSecurityBody, @NonNull TextView passwordSecurityTitle) {
    this.rootView = rootView;
    this.disputesBody = disputesBody;
    this.disputesTitle = disputesTitle;
    this.passwordSecurityBody = passwordSecurityBody;
    this.passwordSecurityTitle = passwordSecurityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEbillTAndCDisputesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is not attached and the root's layout_ attributes have nothing to
    // apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEbillTAndCDisputesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so bind sees the layout root whether or not it is attached
    // afterwards.
    View root = inflater.inflate(R.layout.include_ebill_t_and_c_disputes, parent, false);
    // attachToParent requires a non-null parent, else NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEbillTAndCDisputesBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Lookups go in field order and stop at the first missing id. A layout lacking both
    // password_security views reports only password_security_body.
    missingId: {
      id = R.id.disputes_body;
      TextView disputesBody = ViewBindings.findChildViewById(rootView, id);
      if (disputesBody == null) {
        break missingId;
      }

      id = R.id.disputes_title;
      TextView disputesTitle = ViewBindings.findChildViewById(rootView, id);
      if (disputesTitle == null) {
        break missingId;
      }

      id = R.id.password_security_body;
      TextView passwordSecurityBody = ViewBindings.findChildViewById(rootView, id);
      if (passwordSecurityBody == null) {
        break missingId;
      }

      id = R.id.password_security_title;
      TextView passwordSecurityTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordSecurityTitle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout or this cast throws.
      return new IncludeEbillTAndCDisputesBinding((ConstraintLayout) rootView, disputesBody,
          disputesTitle, passwordSecurityBody, passwordSecurityTitle);
    }
    // The message names the failed id, e.g. "com.alrirex.mydte2:id/disputes_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
