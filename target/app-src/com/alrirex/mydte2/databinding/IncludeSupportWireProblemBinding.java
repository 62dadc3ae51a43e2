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
 * Binding for include_support_wire_problem, whose root is a NestedScrollView. outageLocation and
 * typeOfProblemCallout are nested bindings over included layouts, not views.
 */
public final class IncludeSupportWireProblemBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Guidelines only position constraints and draw nothing, yet bind still requires all three.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ViewLocationAddressBinding outageLocation;

  @NonNull
  public final LinearProgressIndicator progressTracker;

  @NonNull
  public final AppCompatTextView screenTitle;

  @NonNull
  public final RecyclerView supportWireAnswers;

  @NonNull
  public final AppCompatTextView supportWireQuestion;

  @NonNull
  public final ViewReportFlowCalloutBinding typeOfProblemCallout;

  private IncludeSupportWireProblemBinding(@NonNull NestedScrollView rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull ViewLocationAddressBinding outageLocation,
      @NonNull LinearProgressIndicator progressTracker, @NonNull AppCompatTextView screenTitle,
      @NonNull RecyclerView supportWireAnswers, @NonNull AppCompatTextView supportWireQuestion,
      @NonNull ViewReportFlowCalloutBinding typeOfProblemCallout) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.outageLocation = outageLocation;
    this.progressTracker = progressTracker;
    this.screenTitle = screenTitle;
    this.supportWireAnswers = supportWireAnswers;
    this.supportWireQuestion = supportWireQuestion;
    this.typeOfProblemCallout = typeOfProblemCallout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSupportWireProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate receives the parent only for layout params; the view is attached afterwards with
   * addView. A null parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static IncludeSupportWireProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_support_wire_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id in lookup order. rootView must be a
   * NestedScrollView, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static IncludeSupportWireProblemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // Found as a plain View, then bound. A child missing inside it is reported with that child's
      // id before the lookups below run.
      id = R.id.outage_location;
      View outageLocation = ViewBindings.findChildViewById(rootView, id);
      if (outageLocation == null) {
        break missingId;
      }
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

      id = R.id.support_wire_answers;
      RecyclerView supportWireAnswers = ViewBindings.findChildViewById(rootView, id);
      if (supportWireAnswers == null) {
        break missingId;
      }

      id = R.id.support_wire_question;
      AppCompatTextView supportWireQuestion = ViewBindings.findChildViewById(rootView, id);
      if (supportWireQuestion == null) {
        break missingId;
      }

      // Bound last, so a child missing in this include is reported only after every other view
      // here was found.
      id = R.id.type_of_problem_callout;
      View typeOfProblemCallout = ViewBindings.findChildViewById(rootView, id);
      if (typeOfProblemCallout == null) {
        break missingId;
      }
      ViewReportFlowCalloutBinding binding_typeOfProblemCallout = ViewReportFlowCalloutBinding.bind(typeOfProblemCallout);

      // The cast runs only after every lookup and both nested binds have succeeded.
      return new IncludeSupportWireProblemBinding((NestedScrollView) rootView, guidelineEnd,
          guidelineStart, guidelineTop, binding_outageLocation, progressTracker, screenTitle,
          supportWireAnswers, supportWireQuestion, binding_typeOfProblemCallout);
    }
    // Converts the id held by the last step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
