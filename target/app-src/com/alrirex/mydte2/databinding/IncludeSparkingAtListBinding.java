package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the question text, the answer list and the additional text field of
 * include_sparking_at_list. All four views must be present, or bind throws.
 */
public final class IncludeSparkingAtListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText sparkingAtAdditionalTextAnswer;

  @NonNull
  public final TextInputLayout sparkingAtAdditionalTextField;

  @NonNull
  public final RecyclerView sparkingAtAnswers;

  @NonNull
  public final AppCompatTextView sparkingAtQuestion;

  private IncludeSparkingAtListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText sparkingAtAdditionalTextAnswer,
      @NonNull TextInputLayout sparkingAtAdditionalTextField,
      @NonNull RecyclerView sparkingAtAnswers, @NonNull AppCompatTextView sparkingAtQuestion) {
    this.rootView = rootView;
    this.sparkingAtAdditionalTextAnswer = sparkingAtAdditionalTextAnswer;
    this.sparkingAtAdditionalTextField = sparkingAtAdditionalTextField;
    this.sparkingAtAnswers = sparkingAtAnswers;
    this.sparkingAtQuestion = sparkingAtQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSparkingAtListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSparkingAtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching it keeps the parent's layout params for the
    // root. The optional addView then attaches the same view that bind receives.
    View root = inflater.inflate(R.layout.include_sparking_at_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSparkingAtListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order and stop at the first null. Only that view's ID reaches the
    // exception, even if several views are missing.
    missingId: {
      id = R.id.sparking_at_additional_text_answer;
      TextInputEditText sparkingAtAdditionalTextAnswer = ViewBindings.findChildViewById(rootView, id);
      if (sparkingAtAdditionalTextAnswer == null) {
        break missingId;
      }

      id = R.id.sparking_at_additional_text_field;
      TextInputLayout sparkingAtAdditionalTextField = ViewBindings.findChildViewById(rootView, id);
      if (sparkingAtAdditionalTextField == null) {
        break missingId;
      }

      id = R.id.sparking_at_answers;
      RecyclerView sparkingAtAnswers = ViewBindings.findChildViewById(rootView, id);
      if (sparkingAtAnswers == null) {
        break missingId;
      }

      id = R.id.sparking_at_question;
      AppCompatTextView sparkingAtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (sparkingAtQuestion == null) {
        break missingId;
      }

      // The root of this layout must be a ConstraintLayout. Otherwise this cast throws
      // ClassCastException after all lookups have succeeded.
      return new IncludeSparkingAtListBinding((ConstraintLayout) rootView,
          sparkingAtAdditionalTextAnswer, sparkingAtAdditionalTextField, sparkingAtAnswers,
          sparkingAtQuestion);
    }
    // Resolves the numeric ID to its resource name, so the exception reads, for example, "Missing
    // required view with ID: ...:id/sparking_at_answers".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
