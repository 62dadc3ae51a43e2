package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.alrirex.mydte2.ui.customviews.CustomProgressBar;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for view_verify_identity. Its root is a NestedScrollView rather than a ConstraintLayout.
 */
public final class ViewVerifyIdentityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A nested binding for the view found under pid_group, not a plain view. Its own children are
   * reached through it.
   */
  @NonNull
  public final ViewPidEditTextBinding pidGroup;

  @NonNull
  public final TextInputLayout pidTypeLayout;

  @NonNull
  public final MaterialAutoCompleteTextView pidTypeTextView;

  @NonNull
  public final CustomProgressBar progressTracker;

  @NonNull
  public final AppCompatTextView verifyExplanation;

  @NonNull
  public final AppCompatTextView verifyIdentityTitle;

  private ViewVerifyIdentityBinding(@NonNull NestedScrollView rootView,
      @NonNull ViewPidEditTextBinding pidGroup, @NonNull TextInputLayout pidTypeLayout,
      @NonNull MaterialAutoCompleteTextView pidTypeTextView,
      @NonNull CustomProgressBar progressTracker,
      @NonNull AppCompatTextView verifyExplanation,
      @NonNull AppCompatTextView verifyIdentityTitle) {
    this.rootView = rootView;
    this.pidGroup = pidGroup;
    this.pidTypeLayout = pidTypeLayout;
    this.pidTypeTextView = pidTypeTextView;
    this.progressTracker = progressTracker;
    this.verifyExplanation = verifyExplanation;
    this.verifyIdentityTitle = verifyIdentityTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even with a parent, so the parent only supplies layout params and bind gets
    // the layout's own root.
    View root = inflater.inflate(R.layout.view_verify_identity, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVerifyIdentityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.pid_group;
      View pidGroup = ViewBindings.findChildViewById(rootView, id);
      if (pidGroup == null) {
        break missingId;
      }
      // The nested binding is built as soon as pid_group is found, before the remaining ids are
      // checked. Any failure from it surfaces ahead of a missing pid_type_layout or later view.
      ViewPidEditTextBinding binding_pidGroup = ViewPidEditTextBinding.bind(pidGroup);

      id = R.id.pid_type_layout;
      TextInputLayout pidTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (pidTypeLayout == null) {
        break missingId;
      }

      id = R.id.pid_type_text_view;
      MaterialAutoCompleteTextView pidTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (pidTypeTextView == null) {
        break missingId;
      }

      id = R.id.progress_tracker;
      CustomProgressBar progressTracker = ViewBindings.findChildViewById(rootView, id);
      if (progressTracker == null) {
        break missingId;
      }

      id = R.id.verify_explanation;
      AppCompatTextView verifyExplanation = ViewBindings.findChildViewById(rootView, id);
      if (verifyExplanation == null) {
        break missingId;
      }

      id = R.id.verify_identity_title;
      AppCompatTextView verifyIdentityTitle = ViewBindings.findChildViewById(rootView, id);
      if (verifyIdentityTitle == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException here, only after all six
      // children were found.
      return new ViewVerifyIdentityBinding((NestedScrollView) rootView, binding_pidGroup,
          pidTypeLayout, pidTypeTextView, progressTracker, verifyExplanation, verifyIdentityTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
