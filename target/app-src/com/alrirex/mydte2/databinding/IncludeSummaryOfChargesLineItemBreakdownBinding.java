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

/**
 * Holds typed references to every view in include_summary_of_charges_line_item_breakdown, looked
 * up once in bind so callers never search by id. Each of the five rows (credits, current bill,
 * past due, payments, total due) has an amount, a label, a divider and a Group. Every field is
 * non-null once an instance exists.
 */
public final class IncludeSummaryOfChargesLineItemBreakdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView creditsAmount;

  @NonNull
  public final View creditsDivider;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references, so a row is shown or
   * hidden through its group rather than view by view.
   */
  @NonNull
  public final Group creditsGroup;

  @NonNull
  public final AppCompatTextView creditsLabel;

  @NonNull
  public final AppCompatTextView currentBillAmount;

  @NonNull
  public final View currentBillDivider;

  @NonNull
  public final Group currentBillGroup;

  @NonNull
  public final AppCompatTextView currentBillLabel;

  @NonNull
  public final AppCompatTextView pastDueAmount;

  @NonNull
  public final View pastDueDivider;

  @NonNull
  public final Group pastDueGroup;

  @NonNull
  public final AppCompatTextView pastDueLabel;

  @NonNull
  public final AppCompatTextView paymentsAmount;

  @NonNull
  public final View paymentsDivider;

  @NonNull
  public final Group paymentsGroup;

  @NonNull
  public final AppCompatTextView paymentsLabel;

  @NonNull
  public final AppCompatTextView totalAmountDueAmount;

  @NonNull
  public final View totalAmountDueDivider;

  @NonNull
  public final AppCompatTextView totalAmountDueLabel;

  @NonNull
  public final Group totalAmountGroup;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private IncludeSummaryOfChargesLineItemBreakdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView creditsAmount, @NonNull View creditsDivider,
      @NonNull Group creditsGroup, @NonNull AppCompatTextView creditsLabel,
      @NonNull AppCompatTextView currentBillAmount, @NonNull View currentBillDivider,
      @NonNull Group currentBillGroup, @NonNull AppCompatTextView currentBillLabel,
      @NonNull AppCompatTextView pastDueAmount, @NonNull View pastDueDivider,
      @NonNull Group pastDueGroup, @NonNull AppCompatTextView pastDueLabel,
      @NonNull AppCompatTextView paymentsAmount, @NonNull View paymentsDivider,
      @NonNull Group paymentsGroup, @NonNull AppCompatTextView paymentsLabel,
      @NonNull AppCompatTextView totalAmountDueAmount, @NonNull View totalAmountDueDivider,
      @NonNull AppCompatTextView totalAmountDueLabel, @NonNull Group totalAmountGroup) {
    this.rootView = rootView;
    this.creditsAmount = creditsAmount;
    this.creditsDivider = creditsDivider;
    this.creditsGroup = creditsGroup;
    this.creditsLabel = creditsLabel;
    this.currentBillAmount = currentBillAmount;
    this.currentBillDivider = currentBillDivider;
    this.currentBillGroup = currentBillGroup;
    this.currentBillLabel = currentBillLabel;
    this.pastDueAmount = pastDueAmount;
    this.pastDueDivider = pastDueDivider;
    this.pastDueGroup = pastDueGroup;
    this.pastDueLabel = pastDueLabel;
    this.paymentsAmount = paymentsAmount;
    this.paymentsDivider = paymentsDivider;
    this.paymentsGroup = paymentsGroup;
    this.paymentsLabel = paymentsLabel;
    this.totalAmountDueAmount = totalAmountDueAmount;
    this.totalAmountDueDivider = totalAmountDueDivider;
    this.totalAmountDueLabel = totalAmountDueLabel;
    this.totalAmountGroup = totalAmountGroup;
  }

  /**
   * Returns the same view object that bind was given, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets default layout params instead of ones built for a container.
   */
  @NonNull
  public static IncludeSummaryOfChargesLineItemBreakdownBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to inflate only so the root's layout params match it. Attaching is always
   * false there and addView runs afterwards. When attachToParent is true, parent must be non-null,
   * or addView throws NullPointerException.
   */
  @NonNull
  public static IncludeSummaryOfChargesLineItemBreakdownBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_summary_of_charges_line_item_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds every required child of rootView and fails on the first one that is absent. rootView
   * must be a ConstraintLayout, or the cast below throws ClassCastException, but only after all
   * lookups have succeeded.
   */
  @NonNull
  public static IncludeSummaryOfChargesLineItemBreakdownBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id holding
    // the first missing view in the order below. Reordering the steps changes which id is reported
    // when several are missing.
    missingId: {
      id = R.id.credits_amount;
      AppCompatTextView creditsAmount = ViewBindings.findChildViewById(rootView, id);
      if (creditsAmount == null) {
        break missingId;
      }

      id = R.id.credits_divider;
      View creditsDivider = ViewBindings.findChildViewById(rootView, id);
      if (creditsDivider == null) {
        break missingId;
      }

      id = R.id.creditsGroup;
      Group creditsGroup = ViewBindings.findChildViewById(rootView, id);
      if (creditsGroup == null) {
        break missingId;
      }

      id = R.id.credits_label;
      AppCompatTextView creditsLabel = ViewBindings.findChildViewById(rootView, id);
      if (creditsLabel == null) {
        break missingId;
      }

      id = R.id.current_bill_amount;
      AppCompatTextView currentBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (currentBillAmount == null) {
        break missingId;
      }

      id = R.id.current_bill_divider;
      View currentBillDivider = ViewBindings.findChildViewById(rootView, id);
      if (currentBillDivider == null) {
        break missingId;
      }

      id = R.id.currentBillGroup;
      Group currentBillGroup = ViewBindings.findChildViewById(rootView, id);
      if (currentBillGroup == null) {
        break missingId;
      }

      id = R.id.current_bill_label;
      AppCompatTextView currentBillLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentBillLabel == null) {
        break missingId;
      }

      id = R.id.past_due_amount;
      AppCompatTextView pastDueAmount = ViewBindings.findChildViewById(rootView, id);
      if (pastDueAmount == null) {
        break missingId;
      }

      id = R.id.past_due_divider;
      View pastDueDivider = ViewBindings.findChildViewById(rootView, id);
      if (pastDueDivider == null) {
        break missingId;
      }

      id = R.id.pastDueGroup;
      Group pastDueGroup = ViewBindings.findChildViewById(rootView, id);
      if (pastDueGroup == null) {
        break missingId;
      }

      id = R.id.past_due_label;
      AppCompatTextView pastDueLabel = ViewBindings.findChildViewById(rootView, id);
      if (pastDueLabel == null) {
        break missingId;
      }

      id = R.id.payments_amount;
      AppCompatTextView paymentsAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentsAmount == null) {
        break missingId;
      }

      id = R.id.payments_divider;
      View paymentsDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentsDivider == null) {
        break missingId;
      }

      id = R.id.paymentsGroup;
      Group paymentsGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentsGroup == null) {
        break missingId;
      }

      id = R.id.payments_label;
      AppCompatTextView paymentsLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentsLabel == null) {
        break missingId;
      }

      id = R.id.total_amount_due_amount;
      AppCompatTextView totalAmountDueAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountDueAmount == null) {
        break missingId;
      }

      id = R.id.total_amount_due_divider;
      View totalAmountDueDivider = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountDueDivider == null) {
        break missingId;
      }

      id = R.id.total_amount_due_label;
      AppCompatTextView totalAmountDueLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountDueLabel == null) {
        break missingId;
      }

      id = R.id.totalAmountGroup;
      Group totalAmountGroup = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountGroup == null) {
        break missingId;
      }

      // This is reached only when all twenty lookups returned a view.
      return new IncludeSummaryOfChargesLineItemBreakdownBinding((ConstraintLayout) rootView,
          creditsAmount, creditsDivider, creditsGroup, creditsLabel, currentBillAmount,
          currentBillDivider, currentBillGroup, currentBillLabel, pastDueAmount, pastDueDivider,
          pastDueGroup, pastDueLabel, paymentsAmount, paymentsDivider, paymentsGroup, paymentsLabel,
          totalAmountDueAmount, totalAmountDueDivider, totalAmountDueLabel, totalAmountGroup);
    }
    // Turns the numeric id into its full resource name, for example
    // com.alrirex.mydte2:id/credits_amount, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
