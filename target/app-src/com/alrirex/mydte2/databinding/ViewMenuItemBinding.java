package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Holds the views of view_menu_item. All five children are required, and none is looked up lazily.
 */
public final class ViewMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewRowLineBinding horizontalLine;

  @NonNull
  public final AppCompatImageView menuArrow;

  @NonNull
  public final AppCompatTextView menuLabel;

  @NonNull
  public final AppCompatImageView menuLogo;

  @NonNull
  public final Space menuSpacing;

  private ViewMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewRowLineBinding horizontalLine, @NonNull AppCompatImageView menuArrow,
      @NonNull AppCompatTextView menuLabel, @NonNull AppCompatImageView menuLogo,
      @NonNull Space menuSpacing) {
    this.rootView = rootView;
    this.horizontalLine = horizontalLine;
    this.menuArrow = menuArrow;
    this.menuLabel = menuLabel;
    this.menuLogo = menuLogo;
    this.menuSpacing = menuSpacing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens below, so the root is not added twice.
    // A null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.horizontal_line;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }
      // The row line is a nested layout bound by ViewRowLineBinding, which can throw for its own
      // missing children.
      ViewRowLineBinding binding_horizontalLine = ViewRowLineBinding.bind(horizontalLine);

      id = R.id.menu_arrow;
      AppCompatImageView menuArrow = ViewBindings.findChildViewById(rootView, id);
      if (menuArrow == null) {
        break missingId;
      }

      id = R.id.menu_label;
      AppCompatTextView menuLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuLabel == null) {
        break missingId;
      }

      id = R.id.menu_logo;
      AppCompatImageView menuLogo = ViewBindings.findChildViewById(rootView, id);
      if (menuLogo == null) {
        break missingId;
      }

      id = R.id.menu_spacing;
      // The result type is inferred from the variable, so a view with this id that is not a Space
      // throws ClassCastException.
      Space menuSpacing = ViewBindings.findChildViewById(rootView, id);
      if (menuSpacing == null) {
        break missingId;
      }

      return new ViewMenuItemBinding((ConstraintLayout) rootView, binding_horizontalLine, menuArrow,
          menuLabel, menuLogo, menuSpacing);
    }
    // id still holds the last id tried, which is the missing one, since every successful lookup
    // moves on to the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
