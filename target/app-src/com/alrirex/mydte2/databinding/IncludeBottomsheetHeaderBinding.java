package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Binding for include_bottomsheet_header. horizontalLine is a nested binding for an included
 * layout, not a plain view.
 */
public final class IncludeBottomsheetHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final ImageView frontSpace;

  @NonNull
  public final ViewRowLineBinding horizontalLine;

  @NonNull
  public final TextView tvTitle;

  private IncludeBottomsheetHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelButton, @NonNull ImageView frontSpace,
      @NonNull ViewRowLineBinding horizontalLine, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.frontSpace = frontSpace;
    this.horizontalLine = horizontalLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBottomsheetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBottomsheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root; the root is attached only
    // below, and only on request.
    View root = inflater.inflate(R.layout.include_bottomsheet_header, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBottomsheetHeaderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id still in `id`.
    int id;
    missingId: {
      id = R.id.cancel_button;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.front_space;
      ImageView frontSpace = ViewBindings.findChildViewById(rootView, id);
      if (frontSpace == null) {
        break missingId;
      }

      // This id is on the root of the included row-line layout, so the lookup yields a plain View
      // that is then wrapped by that layout's own binding.
      id = R.id.horizontal_line;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }
      // Wrapping happens before tv_title is checked, so ViewRowLineBinding.bind runs even when
      // tv_title later turns out to be absent.
      ViewRowLineBinding binding_horizontalLine = ViewRowLineBinding.bind(horizontalLine);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new IncludeBottomsheetHeaderBinding((ConstraintLayout) rootView, cancelButton,
          frontSpace, binding_horizontalLine, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
