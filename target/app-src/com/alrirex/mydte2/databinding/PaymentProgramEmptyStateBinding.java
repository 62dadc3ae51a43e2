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
 * The Class PaymentProgramEmptyStateBinding is a Binding view which
 * inflates #{@link R.layout.payment_program_empty_state} and used for binding during screen
 * creation.
 *
 * This class provides a more direct reference to the views in the
 * #{@link R.layout.payment_program_empty_state} layout, allowing code to interact
 * with the UI elements without using `findViewById()`.
 */
public final class PaymentProgramEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView screenIcon;

  @NonNull
  public final AppCompatTextView screenSubtitle;

  @NonNull
  public final AppCompatTextView screenTitle;

  private PaymentProgramEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView screenIcon, @NonNull AppCompatTextView screenSubtitle,
      @NonNull AppCompatTextView screenTitle) {
    this.rootView = rootView;
    this.screenIcon = screenIcon;
    this.screenSubtitle = screenSubtitle;
    this.screenTitle = screenTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentProgramEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Otherwise it is dereferenced after
   * inflation.
   */
  @NonNull
  public static PaymentProgramEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_program_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all three ids. The first one not found ends
   * binding with a NullPointerException carrying its resource name.
   */
  @NonNull
  public static PaymentProgramEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.screen_icon;
      ImageView screenIcon = ViewBindings.findChildViewById(rootView, id);
      if (screenIcon == null) {
        break missingId;
      }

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

      // screenSubtitle and screenTitle are both AppCompatTextView, so swapping them here would
      // compile but bind each field to the other view.
      return new PaymentProgramEmptyStateBinding((ConstraintLayout) rootView, screenIcon,
          screenSubtitle, screenTitle);
    }
    // Reached only through a break. id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
