package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.alrirex.mydte2.ui.customviews.YesNoRadioButtonView;

/**
 * Binding for the sparking question: a YesNoRadioButtonView answer, its question text, and the
 * included sparking-at list. The pole-to-building and pole-to-pole bindings use it through their
 * line_sparking_layout include.
 */
public final class IncludeReportLineSparkingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YesNoRadioButtonView lineSparkingAnswers;

  @NonNull
  public final AppCompatTextView lineSparkingQuestion;

  @NonNull
  public final IncludeSparkingAtListBinding sparkingAtList;

  private IncludeReportLineSparkingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull YesNoRadioButtonView lineSparkingAnswers,
      @NonNull AppCompatTextView lineSparkingQuestion,
      @NonNull IncludeSparkingAtListBinding sparkingAtList) {
    this.rootView = rootView;
    this.lineSparkingAnswers = lineSparkingAnswers;
    this.lineSparkingQuestion = lineSparkingQuestion;
    this.sparkingAtList = sparkingAtList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReportLineSparkingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReportLineSparkingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_report_line_sparking_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReportLineSparkingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line_sparking_answers;
      YesNoRadioButtonView lineSparkingAnswers = ViewBindings.findChildViewById(rootView, id);
      if (lineSparkingAnswers == null) {
        break missingId;
      }

      id = R.id.line_sparking_question;
      AppCompatTextView lineSparkingQuestion = ViewBindings.findChildViewById(rootView, id);
      if (lineSparkingQuestion == null) {
        break missingId;
      }

      // The include id is what is checked here. Ids inside the included list are checked by its
      // own bind, which throws its own error if one is absent.
      id = R.id.sparking_at_list;
      View sparkingAtList = ViewBindings.findChildViewById(rootView, id);
      if (sparkingAtList == null) {
        break missingId;
      }
      IncludeSparkingAtListBinding binding_sparkingAtList = IncludeSparkingAtListBinding.bind(sparkingAtList);

      // The cast requires a ConstraintLayout root.
      return new IncludeReportLineSparkingLayoutBinding((ConstraintLayout) rootView,
          lineSparkingAnswers, lineSparkingQuestion, binding_sparkingAtList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
