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

/**
 * Holds the views of view_account_sign_out. Every field is set once in bind and is never null
 * afterwards.
 */
public final class ViewAccountSignOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewMenuItemBinding signOut;

  @NonNull
  public final View signOutTopSpacing;

  private ViewAccountSignOutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewMenuItemBinding signOut, @NonNull View signOutTopSpacing) {
    this.rootView = rootView;
    this.signOut = signOut;
    this.signOutTopSpacing = signOutTopSpacing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountSignOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountSignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.view_account_sign_out, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountSignOutBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the throw, with id still naming the view that was not
    // found.
    missingId: {
      id = R.id.sign_out;
      View signOut = ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) {
        break missingId;
      }
      // The nested binding is built as soon as sign_out is found, before sign_out_top_spacing is
      // checked.
      ViewMenuItemBinding binding_signOut = ViewMenuItemBinding.bind(signOut);

      id = R.id.sign_out_top_spacing;
      View signOutTopSpacing = ViewBindings.findChildViewById(rootView, id);
      if (signOutTopSpacing == null) {
        break missingId;
      }

      return new ViewAccountSignOutBinding((LinearLayout) rootView, binding_signOut,
          signOutTopSpacing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
