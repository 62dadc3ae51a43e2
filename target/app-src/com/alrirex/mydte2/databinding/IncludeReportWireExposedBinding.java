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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of include_report_wire_exposed. Every field is final and non-null after bind,
 * including the guidelines and two nested bindings.
 */
public final class IncludeReportWireExposedBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView companyResponsibleQuestion;

  @NonNull
  public final TextInputEditText companyResponsibleTextAnswer;

  @NonNull
  public final TextInputLayout companyResponsibleTextField;

  /**
   * Guidelines are required like any other view. Removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * Nested binding. Its inner views are checked by ViewLocationAddressBinding.bind when this
   * binding is built.
   */
  @NonNull
  public final ViewLocationAddressBinding outageLocation;

  @NonNull
  public final LinearProgressIndicator progressTracker;

  @NonNull
  public final AppCompatTextView screenTitle;

  /**
   * Nested binding over the included callout layout. Its required views are checked by its own
   * bind.
   */
  @NonNull
  public final ViewReportFlowCalloutBinding typeOfProblemCallout;

  @NonNull
  public final RecyclerView wireExposedAnswers;

  @NonNull
  public final AppCompatTextView wireExposedQuestion;

  private IncludeReportWireExposedBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView companyResponsibleQuestion,
      @NonNull TextInputEditText companyResponsibleTextAnswer,
      @NonNull TextInputLayout companyResponsibleTextField, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull ViewLocationAddressBinding outageLocation,
      @NonNull LinearProgressIndicator progressTracker, @NonNull AppCompatTextView screenTitle,
      @NonNull ViewReportFlowCalloutBinding typeOfProblemCallout,
      @NonNull RecyclerView wireExposedAnswers, @NonNull AppCompatTextView wireExposedQuestion) {
    this.rootView = rootView;
    this.companyResponsibleQuestion = companyResponsibleQuestion;
    this.companyResponsibleTextAnswer = companyResponsibleTextAnswer;
    this.companyResponsibleTextField = companyResponsibleTextField;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.outageLocation = outageLocation;
    this.progressTracker = progressTracker;
    this.screenTitle = screenTitle;
    this.typeOfProblemCallout = typeOfProblemCallout;
    this.wireExposedAnswers = wireExposedAnswers;
    this.wireExposedQuestion = wireExposedQuestion;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReportWireExposedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no layout params from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReportWireExposedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added manually, keeping parent's layout params. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.include_report_wire_exposed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReportWireExposedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Views are checked in this order. The first one absent stops the search and is the only id
      // reported.
      id = R.id.company_responsible_question;
      AppCompatTextView companyResponsibleQuestion = ViewBindings.findChildViewById(rootView, id);
      if (companyResponsibleQuestion == null) {
        break missingId;
      }

      id = R.id.company_responsible_text_answer;
      TextInputEditText companyResponsibleTextAnswer = ViewBindings.findChildViewById(rootView, id);
      if (companyResponsibleTextAnswer == null) {
        break missingId;
      }

      id = R.id.company_responsible_text_field;
      TextInputLayout companyResponsibleTextField = ViewBindings.findChildViewById(rootView, id);
      if (companyResponsibleTextField == null) {
        break missingId;
      }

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

      id = R.id.outage_location;
      View outageLocation = ViewBindings.findChildViewById(rootView, id);
      if (outageLocation == null) {
        break missingId;
      }
      // Throws from the nested bind, with the inner id, if the included address layout lacks one
      // of its own views.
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
      // Any view missing inside the callout include is reported by this nested bind, before the
      // views below are looked up.
      ViewReportFlowCalloutBinding binding_typeOfProblemCallout = ViewReportFlowCalloutBinding.bind(typeOfProblemCallout);

      id = R.id.wire_exposed_answers;
      // Only the view is bound here. Adapter and layout manager are left for the caller to set.
      RecyclerView wireExposedAnswers = ViewBindings.findChildViewById(rootView, id);
      if (wireExposedAnswers == null) {
        break missingId;
      }

      id = R.id.wire_exposed_question;
      AppCompatTextView wireExposedQuestion = ViewBindings.findChildViewById(rootView, id);
      if (wireExposedQuestion == null) {
        break missingId;
      }

      // The layout root must be a NestedScrollView, or this cast throws ClassCastException.
      return new IncludeReportWireExposedBinding((NestedScrollView) rootView,
          companyResponsibleQuestion, companyResponsibleTextAnswer, companyResponsibleTextField,
          guidelineEnd, guidelineStart, guidelineTop, binding_outageLocation, progressTracker,
          screenTitle, binding_typeOfProblemCallout, wireExposedAnswers, wireExposedQuestion);
    }
    // Reported as "package:type/entry", e.g. "Missing required view with ID:
    // com.alrirex.mydte2:id/screen_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
