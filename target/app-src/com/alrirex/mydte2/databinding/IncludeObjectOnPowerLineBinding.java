package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.alrirex.mydte2.ui.customviews.YesNoRadioButtonView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed handles to the children of include_object_on_power_line. Every field is non-null once
 * built, because bind never constructs an instance while any required child is absent.
 */
public final class IncludeObjectOnPowerLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YesNoRadioButtonView objectIsTreeAnswers;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so hiding it hides
   * those views, not a container.
   */
  @NonNull
  public final Group objectIsTreeGroup;

  @NonNull
  public final AppCompatTextView objectIsTreeQuestion;

  @NonNull
  public final TextInputEditText objectIsTreeResponse;

  @NonNull
  public final TextInputLayout objectIsTreeTextField;

  @NonNull
  public final YesNoRadioButtonView objectOnLineAnswers;

  @NonNull
  public final AppCompatTextView objectOnLineQuestion;

  private IncludeObjectOnPowerLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull YesNoRadioButtonView objectIsTreeAnswers, @NonNull Group objectIsTreeGroup,
      @NonNull AppCompatTextView objectIsTreeQuestion,
      @NonNull TextInputEditText objectIsTreeResponse,
      @NonNull TextInputLayout objectIsTreeTextField,
      @NonNull YesNoRadioButtonView objectOnLineAnswers,
      @NonNull AppCompatTextView objectOnLineQuestion) {
    this.rootView = rootView;
    this.objectIsTreeAnswers = objectIsTreeAnswers;
    this.objectIsTreeGroup = objectIsTreeGroup;
    this.objectIsTreeQuestion = objectIsTreeQuestion;
    this.objectIsTreeResponse = objectIsTreeResponse;
    this.objectIsTreeTextField = objectIsTreeTextField;
    this.objectOnLineAnswers = objectOnLineAnswers;
    this.objectOnLineQuestion = objectOnLineQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_* attributes on the layout's root are not turned into layout
   * params.
   */
  @NonNull
  public static IncludeObjectOnPowerLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeObjectOnPowerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached on purpose. With attach set, LayoutInflater returns the parent instead
    // of the new root, and bind needs the layout's own root. Passing parent still lets layout
    // params be built from it.
    View root = inflater.inflate(R.layout.include_object_on_power_line, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeObjectOnPowerLineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.object_is_tree_answers;
      YesNoRadioButtonView objectIsTreeAnswers = ViewBindings.findChildViewById(rootView, id);
      if (objectIsTreeAnswers == null) {
        break missingId;
      }

      id = R.id.object_is_tree_group;
      Group objectIsTreeGroup = ViewBindings.findChildViewById(rootView, id);
      if (objectIsTreeGroup == null) {
        break missingId;
      }

      id = R.id.object_is_tree_question;
      AppCompatTextView objectIsTreeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (objectIsTreeQuestion == null) {
        break missingId;
      }

      id = R.id.object_is_tree_response;
      TextInputEditText objectIsTreeResponse = ViewBindings.findChildViewById(rootView, id);
      if (objectIsTreeResponse == null) {
        break missingId;
      }

      id = R.id.object_is_tree_text_field;
      TextInputLayout objectIsTreeTextField = ViewBindings.findChildViewById(rootView, id);
      if (objectIsTreeTextField == null) {
        break missingId;
      }

      id = R.id.object_on_line_answers;
      YesNoRadioButtonView objectOnLineAnswers = ViewBindings.findChildViewById(rootView, id);
      if (objectOnLineAnswers == null) {
        break missingId;
      }

      id = R.id.object_on_line_question;
      AppCompatTextView objectOnLineQuestion = ViewBindings.findChildViewById(rootView, id);
      if (objectOnLineQuestion == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new IncludeObjectOnPowerLineBinding((ConstraintLayout) rootView, objectIsTreeAnswers,
          objectIsTreeGroup, objectIsTreeQuestion, objectIsTreeResponse, objectIsTreeTextField,
          objectOnLineAnswers, objectOnLineQuestion);
    }
    // id still holds the last ID tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
