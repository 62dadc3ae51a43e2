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
 * Binding for include_expand_card_bill_amount. All seven child views are required, and the root
 * must be a ConstraintLayout.
 */
public final class IncludeExpandCardBillAmountBinding implements ViewBinding {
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
   * Looked up by R.id.graphs. The energy consumption card uses R.id.graph for the same slot, so
   * code written against one binding does not fit the other.
   */
  @NonNull
  public final ConstraintLayout graphs;

  /**
   * A project view class. The lookup result is cast to ViewGraphs, so a different view type under
   * graphs_view throws ClassCastException in bind.
   */
  @NonNull
  public final ViewGraphs graphsView;

  private IncludeExpandCardBillAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView billAmountErrorBody,
      @NonNull AppCompatTextView billAmountErrorHeader, @NonNull CustomViewToggle cardToggle,
      @NonNull ConstraintLayout cardView, @NonNull ConstraintLayout errorView,
      @NonNull ConstraintLayout graphs, @NonNull ViewGraphs graphsView) {
    this.rootView = rootView;
    this.billAmountErrorBody = billAmountErrorBody;
    this.billAmountErrorHeader = billAmountErrorHeader;
    this.cardToggle = cardToggle;
    this.cardView = cardView;
    this.errorView = errorView;
    this.graphs = graphs;
    this.graphsView = graphsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeExpandCardBillAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeExpandCardBillAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params. Attachment happens through addView, so the returned root
    // is the inflated view. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.include_expand_card_bill_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeExpandCardBillAmountBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order matches field order. id keeps the current ID, so the first missing view is
    // named in the exception.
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

      id = R.id.graphs;
      ConstraintLayout graphs = ViewBindings.findChildViewById(rootView, id);
      if (graphs == null) {
        break missingId;
      }

      id = R.id.graphs_view;
      ViewGraphs graphsView = ViewBindings.findChildViewById(rootView, id);
      if (graphsView == null) {
        break missingId;
      }

      return new IncludeExpandCardBillAmountBinding((ConstraintLayout) rootView,
          billAmountErrorBody, billAmountErrorHeader, cardToggle, cardView, errorView, graphs,
          graphsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
