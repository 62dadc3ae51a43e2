package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.google.android.material.button.MaterialButton;

/**
 * Typed references to the ten views of view_power_line_problem_warning, including the nested
 * title_row and content_container layouts and a Layer helper. All ten must exist.
 */
public final class ViewPowerLineProblemWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final AppCompatTextView buttonPurpose;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final AppCompatImageView ivCardExpand;

  @NonNull
  public final AppCompatTextView showLessLink;

  @NonNull
  public final AppCompatTextView showMoreLink;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout titleRow;

  @NonNull
  public final AppCompatTextView warningBullets;

  @NonNull
  public final Layer warningBulletsLayer;

  private ViewPowerLineProblemWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull AppCompatTextView buttonPurpose,
      @NonNull ConstraintLayout contentContainer, @NonNull AppCompatImageView ivCardExpand,
      @NonNull AppCompatTextView showLessLink, @NonNull AppCompatTextView showMoreLink,
      @NonNull AppCompatTextView title, @NonNull ConstraintLayout titleRow,
      @NonNull AppCompatTextView warningBullets, @NonNull Layer warningBulletsLayer) {
    this.rootView = rootView;
    this.button = button;
    this.buttonPurpose = buttonPurpose;
    this.contentContainer = contentContainer;
    this.ivCardExpand = ivCardExpand;
    this.showLessLink = showLessLink;
    this.showMoreLink = showMoreLink;
    this.title = title;
    this.titleRow = titleRow;
    this.warningBullets = warningBullets;
    this.warningBulletsLayer = warningBulletsLayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPowerLineProblemWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not converted to layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPowerLineProblemWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind receives the layout root; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_power_line_problem_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPowerLineProblemWarningBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      // findChildViewById returns the first view with the id under rootView, so a generic id such
      // as button or title binds whichever match comes first if the layout holds more than one.
      id = R.id.button;
      // Ten lookups in this order; the first absent one stops the rest. With title and
      // warning_bullets both missing, only title is named.
      MaterialButton button = ViewBindings.findChildViewById(rootView, R.id.button);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_purpose;
      AppCompatTextView buttonPurpose = ViewBindings.findChildViewById(rootView, R.id.button_purpose);
      if (buttonPurpose == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, R.id.content_container);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.iv_card_expand;
      AppCompatImageView ivCardExpand = ViewBindings.findChildViewById(rootView, R.id.iv_card_expand);
      if (ivCardExpand == null) {
        break missingId;
      }

      id = R.id.show_less_link;
      AppCompatTextView showLessLink = ViewBindings.findChildViewById(rootView, R.id.show_less_link);
      if (showLessLink == null) {
        break missingId;
      }

      id = R.id.show_more_link;
      AppCompatTextView showMoreLink = ViewBindings.findChildViewById(rootView, R.id.show_more_link);
      if (showMoreLink == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_row;
      ConstraintLayout titleRow = ViewBindings.findChildViewById(rootView, R.id.title_row);
      if (titleRow == null) {
        break missingId;
      }

      id = R.id.warning_bullets;
      AppCompatTextView warningBullets = ViewBindings.findChildViewById(rootView, R.id.warning_bullets);
      if (warningBullets == null) {
        break missingId;
      }

      id = R.id.warning_bullets_layer;
      // Layer is a ConstraintLayout helper, not a visible widget, but it is still required; a
      // layout without warning_bullets_layer fails here.
      Layer warningBulletsLayer = ViewBindings.findChildViewById(rootView, R.id.warning_bullets_layer);
      if (warningBulletsLayer == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, separate from the nested titleRow and
      // contentContainer, or this cast throws ClassCastException.
      return new ViewPowerLineProblemWarningBinding((ConstraintLayout) rootView, button, buttonPurpose,
          contentContainer, ivCardExpand, showLessLink, showMoreLink, title, titleRow, warningBullets,
          warningBulletsLayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
