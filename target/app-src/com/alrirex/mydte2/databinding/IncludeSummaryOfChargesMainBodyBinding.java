package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.alrirex.mydte2.ui.customviews.SummaryOfChargesGraph;

/**
 * Binding for include_summary_of_charges_main_body. Besides its own views, it holds a nested
 * binding for the line-item breakdown include, so those rows are reached through
 * lineItemBreakdown.
 */
public final class IncludeSummaryOfChargesMainBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView billingDateCycle;

  @NonNull
  public final AppCompatTextView billingDaysInCycle;

  /**
   * This is a binding built over the included layout's root, not a view.
   */
  @NonNull
  public final IncludeSummaryOfChargesLineItemBreakdownBinding lineItemBreakdown;

  @NonNull
  public final AppCompatImageView scheduledPaymentIcon;

  @NonNull
  public final AppCompatTextView scheduledPaymentMessage;

  @NonNull
  public final ConstraintLayout scheduledPaymentMessageArea;

  @NonNull
  public final AppCompatTextView sectionTitle;

  @NonNull
  public final SummaryOfChargesGraph summaryGraph;

  @NonNull
  public final View titleSectionDivider;

  private IncludeSummaryOfChargesMainBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView billingDateCycle, @NonNull AppCompatTextView billingDaysInCycle,
      @NonNull IncludeSummaryOfChargesLineItemBreakdownBinding lineItemBreakdown,
      @NonNull AppCompatImageView scheduledPaymentIcon,
      @NonNull AppCompatTextView scheduledPaymentMessage,
      @NonNull ConstraintLayout scheduledPaymentMessageArea,
      @NonNull AppCompatTextView sectionTitle, @NonNull SummaryOfChargesGraph summaryGraph,
      @NonNull View titleSectionDivider) {
    this.rootView = rootView;
    this.billingDateCycle = billingDateCycle;
    this.billingDaysInCycle = billingDaysInCycle;
    this.lineItemBreakdown = lineItemBreakdown;
    this.scheduledPaymentIcon = scheduledPaymentIcon;
    this.scheduledPaymentMessage = scheduledPaymentMessage;
    this.scheduledPaymentMessageArea = scheduledPaymentMessageArea;
    this.sectionTitle = sectionTitle;
    this.summaryGraph = summaryGraph;
    this.titleSectionDivider = titleSectionDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSummaryOfChargesMainBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation. attachToParent true with a
   * null parent throws NullPointerException at addView.
   */
  @NonNull
  public static IncludeSummaryOfChargesMainBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_summary_of_charges_main_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the first missing view. rootView must be a
   * ConstraintLayout for the final cast.
   */
  @NonNull
  public static IncludeSummaryOfChargesMainBodyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.billing_date_cycle;
      AppCompatTextView billingDateCycle = ViewBindings.findChildViewById(rootView, id);
      if (billingDateCycle == null) {
        break missingId;
      }

      id = R.id.billing_days_in_cycle;
      AppCompatTextView billingDaysInCycle = ViewBindings.findChildViewById(rootView, id);
      if (billingDaysInCycle == null) {
        break missingId;
      }

      // The include is found as a plain View and then bound. Its bind throws with the id of its
      // own missing child, before any later lookup here runs.
      id = R.id.line_item_breakdown;
      View lineItemBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (lineItemBreakdown == null) {
        break missingId;
      }
      IncludeSummaryOfChargesLineItemBreakdownBinding binding_lineItemBreakdown = IncludeSummaryOfChargesLineItemBreakdownBinding.bind(lineItemBreakdown);

      id = R.id.scheduled_payment_icon;
      AppCompatImageView scheduledPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPaymentIcon == null) {
        break missingId;
      }

      id = R.id.scheduled_payment_message;
      AppCompatTextView scheduledPaymentMessage = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPaymentMessage == null) {
        break missingId;
      }

      id = R.id.scheduled_payment_message_area;
      ConstraintLayout scheduledPaymentMessageArea = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPaymentMessageArea == null) {
        break missingId;
      }

      id = R.id.section_title;
      AppCompatTextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.summary_graph;
      SummaryOfChargesGraph summaryGraph = ViewBindings.findChildViewById(rootView, id);
      if (summaryGraph == null) {
        break missingId;
      }

      id = R.id.title_section_divider;
      View titleSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleSectionDivider == null) {
        break missingId;
      }

      // Reached only when every view, including all children of the nested include, was found.
      return new IncludeSummaryOfChargesMainBodyBinding((ConstraintLayout) rootView,
          billingDateCycle, billingDaysInCycle, binding_lineItemBreakdown, scheduledPaymentIcon,
          scheduledPaymentMessage, scheduledPaymentMessageArea, sectionTitle, summaryGraph,
          titleSectionDivider);
    }
    // The resource name, rather than the raw integer, tells which id this layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
