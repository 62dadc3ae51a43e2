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
 * Binds view_bulk_pay_full_failure_header. It has the same three fields as the success and
 * partial-failure headers, but each class inflates its own layout.
 */
public final class ViewBulkPayFullFailureHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView confirmationIcon;

  @NonNull
  public final AppCompatTextView confirmationSubtitle;

  @NonNull
  public final AppCompatTextView confirmationText;

  private ViewBulkPayFullFailureHeaderBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewBulkPayFullFailureHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBulkPayFullFailureHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root's layout params be built for that parent.
    // addView below does the actual attaching and needs parent non-null.
    View root = inflater.inflate(R.layout.view_bulk_pay_full_failure_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBulkPayFullFailureHeaderBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the exception names the first missing view: confirmation_icon,
    // then confirmation_subtitle, then confirmation_text.
    int id;
    missingId: {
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

      // All three children were found. The root must still be a ConstraintLayout or this cast
      // throws.
      return new ViewBulkPayFullFailureHeaderBinding((ConstraintLayout) rootView, confirmationIcon,
          confirmationSubtitle, confirmationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
