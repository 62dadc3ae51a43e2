package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Binding for include_empty_state_layout. Both text views are required, and the root must be a
 * LinearLayout.
 */
public final class IncludeEmptyStateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView screenSubtitle;

  @NonNull
  public final AppCompatTextView screenTitle;

  private IncludeEmptyStateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView screenSubtitle, @NonNull AppCompatTextView screenTitle) {
    this.rootView = rootView;
    this.screenSubtitle = screenSubtitle;
    this.screenTitle = screenTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the parent's layout params. It also
    // returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.include_empty_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEmptyStateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches below rootView, so an ID on the root itself is not found and
    // counts as missing.
    missingId: {
      id = R.id.screen_subtitle;
      AppCompatTextView screenSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (screenSubtitle == null) {
        break missingId;
      }

      id = R.id.screen_title;
      AppCompatTextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      return new IncludeEmptyStateLayoutBinding((LinearLayout) rootView, screenSubtitle, screenTitle
          );
    }
    // Reached only from a break. The message names the subtitle or title ID, whichever failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
