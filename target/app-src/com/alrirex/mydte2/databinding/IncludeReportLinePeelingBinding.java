package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Binding for this report screen. The root is a NestedScrollView, and two children are included
 * layouts exposed through their own bindings rather than as plain views.
 */
public final class IncludeReportLinePeelingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final RecyclerView lineFrayingAnswers;

  @NonNull
  public final AppCompatTextView lineFrayingQuestion;

  @NonNull
  public final ViewLocationAddressBinding outageLocation;

  @NonNull
  public final LinearProgressIndicator progressTracker;

  @NonNull
  public final AppCompatTextView screenTitle;

  @NonNull
  public final ViewReportFlowCalloutBinding typeOfProblemCallout;

  private IncludeReportLinePeelingBinding(@NonNull NestedScrollView rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull RecyclerView lineFrayingAnswers,
      @NonNull AppCompatTextView lineFrayingQuestion,
      @NonNull ViewLocationAddressBinding outageLocation,
      @NonNull LinearProgressIndicator progressTracker, @NonNull AppCompatTextView screenTitle,
      @NonNull ViewReportFlowCalloutBinding typeOfProblemCallout) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.lineFrayingAnswers = lineFrayingAnswers;
    this.lineFrayingQuestion = lineFrayingQuestion;
    this.outageLocation = outageLocation;
    this.progressTracker = progressTracker;
    this.screenTitle = screenTitle;
    this.typeOfProblemCallout = typeOfProblemCallout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReportLinePeelingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReportLinePeelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.include_report_line_peeling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReportLinePeelingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The guidelines are found like any other view. They must exist with these ids even though
      // they draw nothing.
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.line_fraying_answers;
      RecyclerView lineFrayingAnswers = ViewBindings.findChildViewById(rootView, id);
      if (lineFrayingAnswers == null) {
        break missingId;
      }

      id = R.id.line_fraying_question;
      AppCompatTextView lineFrayingQuestion = ViewBindings.findChildViewById(rootView, id);
      if (lineFrayingQuestion == null) {
        break missingId;
      }

      id = R.id.outage_location;
      // The include is found as a plain View by its include id and only then wrapped by its own
      // binding.
      View outageLocation = ViewBindings.findChildViewById(rootView, id);
      if (outageLocation == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException when a view inside the included layout
      // is missing. The message then names an id from that layout, and lookups after this point
      // never run.
      ViewLocationAddressBinding binding_outageLocation = ViewLocationAddressBinding.bind(outageLocation);

      id = R.id.progress_tracker;
      LinearProgressIndicator progressTracker = ViewBindings.findChildViewById(rootView, id);
      if (progressTracker == null) {
        break missingId;
      }

      id = R.id.screen_title;
      AppCompatTextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.type_of_problem_callout;
      View typeOfProblemCallout = ViewBindings.findChildViewById(rootView, id);
      if (typeOfProblemCallout == null) {
        break missingId;
      }
      // Same as the location include. A failure inside the callout layout is reported by that
      // binding, not by the check above.
      ViewReportFlowCalloutBinding binding_typeOfProblemCallout = ViewReportFlowCalloutBinding.bind(typeOfProblemCallout);

      // The cast needs the layout root to be a NestedScrollView. The nested bindings are passed
      // in, not the raw include views.
      return new IncludeReportLinePeelingBinding((NestedScrollView) rootView, guidelineEnd,
          guidelineStart, guidelineTop, lineFrayingAnswers, lineFrayingQuestion,
          binding_outageLocation, progressTracker, screenTitle, binding_typeOfProblemCallout);
    }
    // Reached only by a break above, so id is the first missing view at this level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
