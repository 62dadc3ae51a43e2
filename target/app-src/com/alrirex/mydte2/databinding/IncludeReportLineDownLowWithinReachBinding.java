package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the low-within-reach question block: two question and answer pairs, a Group, and a text
 * field with its edit text. All seven children are required, and bind fails on the first that is
 * absent.
 */
public final class IncludeReportLineDownLowWithinReachBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView lineDownLowInReachAnswer;

  @NonNull
  public final AppCompatTextView lineDownLowInReachQuestion;

  @NonNull
  public final TextInputLayout lineDownOnAdditionalTextField;

  @NonNull
  public final TextInputEditText lineDownOnAdditionalTextResponse;

  @NonNull
  public final RecyclerView lineDownOnAnswer;

  @NonNull
  public final Group lineDownOnGroup;

  @NonNull
  public final AppCompatTextView lineDownOnQuestion;

  private IncludeReportLineDownLowWithinReachBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView lineDownLowInReachAnswer,
      @NonNull AppCompatTextView lineDownLowInReachQuestion,
      @NonNull TextInputLayout lineDownOnAdditionalTextField,
      @NonNull TextInputEditText lineDownOnAdditionalTextResponse,
      @NonNull RecyclerView lineDownOnAnswer, @NonNull Group lineDownOnGroup,
      @NonNull AppCompatTextView lineDownOnQuestion) {
    this.rootView = rootView;
    this.lineDownLowInReachAnswer = lineDownLowInReachAnswer;
    this.lineDownLowInReachQuestion = lineDownLowInReachQuestion;
    this.lineDownOnAdditionalTextField = lineDownOnAdditionalTextField;
    this.lineDownOnAdditionalTextResponse = lineDownOnAdditionalTextResponse;
    this.lineDownOnAnswer = lineDownOnAnswer;
    this.lineDownOnGroup = lineDownOnGroup;
    this.lineDownOnQuestion = lineDownOnQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReportLineDownLowWithinReachBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReportLineDownLowWithinReachBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; when attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.include_report_line_down_low_within_reach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReportLineDownLowWithinReachBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first missing id stops binding, so later ids are never
    // checked and only that one appears in the message.
    missingId: {
      id = R.id.line_down_low_in_reach_answer;
      // The search runs below rootView; a child whose id matches only on the root itself is not
      // found.
      RecyclerView lineDownLowInReachAnswer = ViewBindings.findChildViewById(rootView, id);
      if (lineDownLowInReachAnswer == null) {
        break missingId;
      }

      id = R.id.line_down_low_in_reach_question;
      AppCompatTextView lineDownLowInReachQuestion = ViewBindings.findChildViewById(rootView, id);
      if (lineDownLowInReachQuestion == null) {
        break missingId;
      }

      id = R.id.line_down_on_additional_text_field;
      TextInputLayout lineDownOnAdditionalTextField = ViewBindings.findChildViewById(rootView, id);
      if (lineDownOnAdditionalTextField == null) {
        break missingId;
      }

      id = R.id.line_down_on_additional_text_response;
      TextInputEditText lineDownOnAdditionalTextResponse = ViewBindings.findChildViewById(rootView, id);
      if (lineDownOnAdditionalTextResponse == null) {
        break missingId;
      }

      id = R.id.line_down_on_answer;
      RecyclerView lineDownOnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (lineDownOnAnswer == null) {
        break missingId;
      }

      id = R.id.line_down_on_group;
      // The Group is looked up like any other view and is required even though it draws nothing
      // itself.
      Group lineDownOnGroup = ViewBindings.findChildViewById(rootView, id);
      if (lineDownOnGroup == null) {
        break missingId;
      }

      id = R.id.line_down_on_question;
      AppCompatTextView lineDownOnQuestion = ViewBindings.findChildViewById(rootView, id);
      if (lineDownOnQuestion == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a different root type throws ClassCastException
      // instead of the missing-view error.
      return new IncludeReportLineDownLowWithinReachBinding((ConstraintLayout) rootView,
          lineDownLowInReachAnswer, lineDownLowInReachQuestion, lineDownOnAdditionalTextField,
          lineDownOnAdditionalTextResponse, lineDownOnAnswer, lineDownOnGroup, lineDownOnQuestion);
    }
    // getResourceName turns the int id into its package-qualified name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
