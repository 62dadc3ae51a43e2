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
import com.alrirex.mydte2.ui.paymentlanding.expandablecards.ViewGraphs;

/**
 * Binding for include_expand_card_energy_consumption. It reuses the bill_amount_error_body and
 * bill_amount_error_header IDs and field names, so error text is set through the same names as in
 * the bill amount card.
 */
public final class IncludeExpandCardEnergyConsumptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView billAmountErrorBody;

  @NonNull
  public final AppCompatTextView billAmountErrorHeader;

  @NonNull
  public final CustomViewToggle cardToggle;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final ConstraintLayout errorView;

  /**
   * Looked up by R.id.graph, not R.id.graphs as in the bill amount card. Renaming the ID in the
   * layout breaks this lookup.
   */
  @NonNull
  public final ConstraintLayout graph;

  @NonNull
  public final ViewGraphs graphsView;

  private IncludeExpandCardEnergyConsumptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView billAmountErrorBody,
      @NonNull AppCompatTextView billAmountErrorHeader, @NonNull CustomViewToggle cardToggle,
      @NonNull ConstraintLayout cardView, @NonNull ConstraintLayout errorView,
      @NonNull ConstraintLayout graph, @NonNull ViewGraphs graphsView) {
    this.rootView = rootView;
    this.billAmountErrorBody = billAmountErrorBody;
    this.billAmountErrorHeader = billAmountErrorHeader;
    this.cardToggle = cardToggle;
    this.cardView = cardView;
    this.errorView = errorView;
    this.graph = graph;
    this.graphsView = graphsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeExpandCardEnergyConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeExpandCardEnergyConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds afterwards, so the returned root is this layout and not
    // the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_expand_card_energy_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeExpandCardEnergyConsumptionBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves id at the failed lookup, which gives one NullPointerException naming it.
    // Later views are not looked up.
    missingId: {
      id = R.id.bill_amount_error_body;
      AppCompatTextView billAmountErrorBody = ViewBindings.findChildViewById(rootView, id);
      if (billAmountErrorBody == null) {
        break missingId;
      }

      id = R.id.bill_amount_error_header;
      AppCompatTextView billAmountErrorHeader = ViewBindings.findChildViewById(rootView, id);
      if (billAmountErrorHeader == null) {
        break missingId;
      }

      id = R.id.card_toggle;
      CustomViewToggle cardToggle = ViewBindings.findChildViewById(rootView, id);
      if (cardToggle == null) {
        break missingId;
      }

      id = R.id.card_view;
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.error_view;
      ConstraintLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.graph;
      ConstraintLayout graph = ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }

      id = R.id.graphs_view;
      ViewGraphs graphsView = ViewBindings.findChildViewById(rootView, id);
      if (graphsView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new IncludeExpandCardEnergyConsumptionBinding((ConstraintLayout) rootView,
          billAmountErrorBody, billAmountErrorHeader, cardToggle, cardView, errorView, graph,
          graphsView);
    }
    // getResourceName throws Resources.NotFoundException if the ID has no name in rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
