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
import com.alrirex.mydte2.ui.customviews.CustomViewToggle;
import com.alrirex.mydte2.ui.customviews.ExpandableCardViewWithDesc;
import com.alrirex.mydte2.ui.paymentlanding.expandablecards.ExpandableBillAmountCard;
import com.alrirex.mydte2.ui.paymentlanding.expandablecards.ExpandableEnergyConsumptionCard;
import com.alrirex.mydte2.ui.paymentlanding.expandablecards.ExpandableFactorsImpactingYourBillCard;

/**
 * Binding for include_bill_and_usage_data. The toggle and the four cards are app view classes, and
 * each must appear in the layout with exactly that class under its id.
 */
public final class IncludeBillAndUsageDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView billUsageTitle;

  @NonNull
  public final CustomViewToggle electricGasToggle;

  @NonNull
  public final ExpandableBillAmountCard expandableBillAmountCard;

  @NonNull
  public final ExpandableEnergyConsumptionCard expandableEnergyConsumptionCard;

  @NonNull
  public final ExpandableCardViewWithDesc expandableEnergyEfficientTips;

  @NonNull
  public final ExpandableFactorsImpactingYourBillCard expandableFactorsCard;

  /**
   * Private; only bind constructs it, after all six lookups have returned non-null.
   */
  private IncludeBillAndUsageDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView billUsageTitle, @NonNull CustomViewToggle electricGasToggle,
      @NonNull ExpandableBillAmountCard expandableBillAmountCard,
      @NonNull ExpandableEnergyConsumptionCard expandableEnergyConsumptionCard,
      @NonNull ExpandableCardViewWithDesc expandableEnergyEfficientTips,
      @NonNull ExpandableFactorsImpactingYourBillCard expandableFactorsCard) {
    this.rootView = rootView;
    this.billUsageTitle = billUsageTitle;
    this.electricGasToggle = electricGasToggle;
    this.expandableBillAmountCard = expandableBillAmountCard;
    this.expandableEnergyConsumptionCard = expandableEnergyConsumptionCard;
    this.expandableEnergyEfficientTips = expandableEnergyEfficientTips;
    this.expandableFactorsCard = expandableFactorsCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBillAndUsageDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBillAndUsageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the ConstraintLayout root itself rather than parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.include_bill_and_usage_data, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBillAndUsageDataBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id still in `id`.
    int id;
    missingId: {
      id = R.id.bill_usage_title;
      AppCompatTextView billUsageTitle = ViewBindings.findChildViewById(rootView, id);
      if (billUsageTitle == null) {
        break missingId;
      }

      id = R.id.electric_gas_toggle;
      // The result is cast to CustomViewToggle at assignment. A view of another class under this
      // id throws ClassCastException here instead of reaching the missing-id message.
      CustomViewToggle electricGasToggle = ViewBindings.findChildViewById(rootView, id);
      if (electricGasToggle == null) {
        break missingId;
      }

      id = R.id.expandable_bill_amount_card;
      ExpandableBillAmountCard expandableBillAmountCard = ViewBindings.findChildViewById(rootView, id);
      if (expandableBillAmountCard == null) {
        break missingId;
      }

      id = R.id.expandable_energy_consumption_card;
      ExpandableEnergyConsumptionCard expandableEnergyConsumptionCard = ViewBindings.findChildViewById(rootView, id);
      if (expandableEnergyConsumptionCard == null) {
        break missingId;
      }

      id = R.id.expandable_energy_efficient_tips;
      ExpandableCardViewWithDesc expandableEnergyEfficientTips = ViewBindings.findChildViewById(rootView, id);
      if (expandableEnergyEfficientTips == null) {
        break missingId;
      }

      id = R.id.expandable_factors_card;
      ExpandableFactorsImpactingYourBillCard expandableFactorsCard = ViewBindings.findChildViewById(rootView, id);
      if (expandableFactorsCard == null) {
        break missingId;
      }

      return new IncludeBillAndUsageDataBinding((ConstraintLayout) rootView, billUsageTitle,
          electricGasToggle, expandableBillAmountCard, expandableEnergyConsumptionCard,
          expandableEnergyEfficientTips, expandableFactorsCard);
    }
    // For example, "com.alrirex.mydte2:id/bill_usage_title" when the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
