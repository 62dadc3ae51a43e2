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
 * Binds view_bulk_pay_full_success_header. The fields carry the same names and types as the two
 * failure header bindings, while the layout resource differs.
 */
public final class ViewBulkPayFullSuccessHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView confirmationIcon;

  @NonNull
  public final AppCompatTextView confirmationSubtitle;

  @NonNull
  public final AppCompatTextView confirmationText;

  private ViewBulkPayFullSuccessHeaderBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewBulkPayFullSuccessHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, attachToParent is false and the root gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBulkPayFullSuccessHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bulk_pay_full_success_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBulkPayFullSuccessHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null and later ids are not searched, so the message names only
      // one missing view even if several are absent.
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

      return new ViewBulkPayFullSuccessHeaderBinding((ConstraintLayout) rootView, confirmationIcon,
          confirmationSubtitle, confirmationText);
    }
    // Only reached by a break, so id is always one of the three confirmation ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
