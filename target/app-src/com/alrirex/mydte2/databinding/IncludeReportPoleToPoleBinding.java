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
 * Binding for the pole-to-pole section. It shares the line-down, sparking and object-on-line
 * includes with pole-to-building, and adds the near-school question.
 */
public final class IncludeReportPoleToPoleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeReportLineDownLowWithinReachBinding lineDownLowWithinReachLayout;

  @NonNull
  public final YesNoRadioButtonView lineNearSchoolAnswer;

  @NonNull
  public final AppCompatTextView lineNearSchoolQuestion;

  @NonNull
  public final IncludeReportLineSparkingLayoutBinding lineSparkingLayout;

  @NonNull
  public final IncludeObjectOnPowerLineBinding objectOnPowerLineLayout;

  private IncludeReportPoleToPoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeReportLineDownLowWithinReachBinding lineDownLowWithinReachLayout,
      @NonNull YesNoRadioButtonView lineNearSchoolAnswer,
      @NonNull AppCompatTextView lineNearSchoolQuestion,
      @NonNull IncludeReportLineSparkingLayoutBinding lineSparkingLayout,
      @NonNull IncludeObjectOnPowerLineBinding objectOnPowerLineLayout) {
    this.rootView = rootView;
    this.lineDownLowWithinReachLayout = lineDownLowWithinReachLayout;
    this.lineNearSchoolAnswer = lineNearSchoolAnswer;
    this.lineNearSchoolQuestion = lineNearSchoolQuestion;
    this.lineSparkingLayout = lineSparkingLayout;
    this.objectOnPowerLineLayout = objectOnPowerLineLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReportPoleToPoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReportPoleToPoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.include_report_pole_to_pole, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReportPoleToPoleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup here is an include. Its nested bind runs before any other lookup at this
      // level, so a missing inner view is reported ahead of a missing sibling here.
      id = R.id.line_down_low_within_reach_layout;
      View lineDownLowWithinReachLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineDownLowWithinReachLayout == null) {
        break missingId;
      }
      IncludeReportLineDownLowWithinReachBinding binding_lineDownLowWithinReachLayout = IncludeReportLineDownLowWithinReachBinding.bind(lineDownLowWithinReachLayout);

      id = R.id.line_near_school_answer;
      // The answer is cast to the project's YesNoRadioButtonView. A view of another type under
      // this id fails with ClassCastException, not the missing-view message.
      YesNoRadioButtonView lineNearSchoolAnswer = ViewBindings.findChildViewById(rootView, id);
      if (lineNearSchoolAnswer == null) {
        break missingId;
      }

      id = R.id.line_near_school_question;
      AppCompatTextView lineNearSchoolQuestion = ViewBindings.findChildViewById(rootView, id);
      if (lineNearSchoolQuestion == null) {
        break missingId;
      }

      id = R.id.line_sparking_layout;
      View lineSparkingLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineSparkingLayout == null) {
        break missingId;
      }
      IncludeReportLineSparkingLayoutBinding binding_lineSparkingLayout = IncludeReportLineSparkingLayoutBinding.bind(lineSparkingLayout);

      id = R.id.object_on_power_line_layout;
      View objectOnPowerLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (objectOnPowerLineLayout == null) {
        break missingId;
      }
      IncludeObjectOnPowerLineBinding binding_objectOnPowerLineLayout = IncludeObjectOnPowerLineBinding.bind(objectOnPowerLineLayout);

      // The cast requires a ConstraintLayout root.
      return new IncludeReportPoleToPoleBinding((ConstraintLayout) rootView,
          binding_lineDownLowWithinReachLayout, lineNearSchoolAnswer, lineNearSchoolQuestion,
          binding_lineSparkingLayout, binding_objectOnPowerLineLayout);
    }
    // id holds the last id tried, which is the missing one at this level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
