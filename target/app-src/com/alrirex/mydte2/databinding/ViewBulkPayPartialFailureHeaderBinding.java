package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Binds view_bulk_pay_partial_failure_header. It has the same field names and types as the full
 * success and full failure header bindings.
 */
public final class ViewBulkPayPartialFailureHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView confirmationIcon;

  @NonNull
  public final AppCompatTextView confirmationSubtitle;

  @NonNull
  public final AppCompatTextView confirmationText;

  private ViewBulkPayPartialFailureHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView confirmationIcon,
      @NonNull AppCompatTextView confirmationSubtitle,
      @NonNull AppCompatTextView confirmationText) {
    this.rootView = rootView;
    this.confirmationIcon = confirmationIcon;
    this.confirmationSubtitle = confirmationSubtitle;
    this.confirmationText = confirmationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBulkPayPartialFailureHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBulkPayPartialFailureHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bulk_pay_partial_failure_header, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBulkPayPartialFailureHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches below the root, so none of these ids can match the root
      // ConstraintLayout itself.
      id = R.id.confirmation_icon;
      ImageView confirmationIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmationIcon == null) {
        break missingId;
      }

      id = R.id.confirmation_subtitle;
      AppCompatTextView confirmationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmationSubtitle == null) {
        break missingId;
      }

      id = R.id.confirmation_text;
      AppCompatTextView confirmationText = ViewBindings.findChildViewById(rootView, id);
      if (confirmationText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other type throws ClassCastException here.
      return new ViewBulkPayPartialFailureHeaderBinding((ConstraintLayout) rootView,
          confirmationIcon, confirmationSubtitle, confirmationText);
    }
    // A missing view raises NullPointerException with the resource name, e.g. a message ending in
    // confirmation_text. bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
