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

/**
 * Binding for the pole-to-building section. Three of its children are included layouts, each bound
 * through its own binding class, so a failure may come from any of those nested binds.
 */
public final class IncludeReportPoleToBuildingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView lineDisconnectedFromAnswer;

  @NonNull
  public final AppCompatTextView lineDisconnectedFromQuestion;

  @NonNull
  public final IncludeReportLineDownLowWithinReachBinding lineDownLowWithinReachLayout;

  @NonNull
  public final IncludeReportLineSparkingLayoutBinding lineSparkingLayout;

  @NonNull
  public final IncludeObjectOnPowerLineBinding objectOnPowerLineLayout;

  private IncludeReportPoleToBuildingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView lineDisconnectedFromAnswer,
      @NonNull AppCompatTextView lineDisconnectedFromQuestion,
      @NonNull IncludeReportLineDownLowWithinReachBinding lineDownLowWithinReachLayout,
      @NonNull IncludeReportLineSparkingLayoutBinding lineSparkingLayout,
      @NonNull IncludeObjectOnPowerLineBinding objectOnPowerLineLayout) {
    this.rootView = rootView;
    this.lineDisconnectedFromAnswer = lineDisconnectedFromAnswer;
    this.lineDisconnectedFromQuestion = lineDisconnectedFromQuestion;
    this.lineDownLowWithinReachLayout = lineDownLowWithinReachLayout;
    this.lineSparkingLayout = lineSparkingLayout;
    this.objectOnPowerLineLayout = objectOnPowerLineLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReportPoleToBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReportPoleToBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.include_report_pole_to_building, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReportPoleToBuildingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line_disconnected_from_answer;
      RecyclerView lineDisconnectedFromAnswer = ViewBindings.findChildViewById(rootView, id);
      if (lineDisconnectedFromAnswer == null) {
        break missingId;
      }

      id = R.id.line_disconnected_from_question;
      AppCompatTextView lineDisconnectedFromQuestion = ViewBindings.findChildViewById(rootView, id);
      if (lineDisconnectedFromQuestion == null) {
        break missingId;
      }

      // Only the include id is checked at this level. The seven required views inside that layout
      // are checked by the nested bind, whose error names the inner id.
      id = R.id.line_down_low_within_reach_layout;
      View lineDownLowWithinReachLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineDownLowWithinReachLayout == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so a missing inner view is reported even
      // when a sibling at this level is also missing.
      IncludeReportLineDownLowWithinReachBinding binding_lineDownLowWithinReachLayout = IncludeReportLineDownLowWithinReachBinding.bind(lineDownLowWithinReachLayout);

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
      // The last nested bind can still throw after every lookup at this level has succeeded.
      IncludeObjectOnPowerLineBinding binding_objectOnPowerLineLayout = IncludeObjectOnPowerLineBinding.bind(objectOnPowerLineLayout);

      // The cast needs a ConstraintLayout root; the answer and question views are passed in their
      // own order, not in lookup order.
      return new IncludeReportPoleToBuildingBinding((ConstraintLayout) rootView,
          lineDisconnectedFromAnswer, lineDisconnectedFromQuestion, binding_lineDownLowWithinReachLayout,
          binding_lineSparkingLayout, binding_objectOnPowerLineLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
