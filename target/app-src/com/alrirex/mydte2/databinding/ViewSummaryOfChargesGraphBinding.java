package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Binding for view_summary_of_charges_graph: a pie chart plus a legend with an amount, group, icon
 * and label for each of electric, gas and services.
 */
public final class ViewSummaryOfChargesGraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout legend;

  @NonNull
  public final AppCompatTextView legendAmountElectric;

  @NonNull
  public final AppCompatTextView legendAmountGas;

  @NonNull
  public final AppCompatTextView legendAmountServices;

  @NonNull
  public final Group legendGroupElectric;

  @NonNull
  public final Group legendGroupGas;

  @NonNull
  public final Group legendGroupServices;

  @NonNull
  public final AppCompatImageView legendIconElectric;

  @NonNull
  public final AppCompatImageView legendIconGas;

  @NonNull
  public final AppCompatImageView legendIconServices;

  @NonNull
  public final AppCompatTextView legendLabelElectric;

  @NonNull
  public final AppCompatTextView legendLabelGas;

  @NonNull
  public final AppCompatTextView legendLabelServices;

  @NonNull
  public final PieChart summaryGraph;

  private ViewSummaryOfChargesGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout legend, @NonNull AppCompatTextView legendAmountElectric,
      @NonNull AppCompatTextView legendAmountGas,
      @NonNull AppCompatTextView legendAmountServices, @NonNull Group legendGroupElectric,
      @NonNull Group legendGroupGas, @NonNull Group legendGroupServices,
      @NonNull AppCompatImageView legendIconElectric,
      @NonNull AppCompatImageView legendIconGas,
      @NonNull AppCompatImageView legendIconServices,
      @NonNull AppCompatTextView legendLabelElectric,
      @NonNull AppCompatTextView legendLabelGas,
      @NonNull AppCompatTextView legendLabelServices,
      @NonNull PieChart summaryGraph) {
    this.rootView = rootView;
    this.legend = legend;
    this.legendAmountElectric = legendAmountElectric;
    this.legendAmountGas = legendAmountGas;
    this.legendAmountServices = legendAmountServices;
    this.legendGroupElectric = legendGroupElectric;
    this.legendGroupGas = legendGroupGas;
    this.legendGroupServices = legendGroupServices;
    this.legendIconElectric = legendIconElectric;
    this.legendIconGas = legendIconGas;
    this.legendIconServices = legendIconServices;
    this.legendLabelElectric = legendLabelElectric;
    this.legendLabelGas = legendLabelGas;
    this.legendLabelServices = legendLabelServices;
    this.summaryGraph = summaryGraph;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSummaryOfChargesGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSummaryOfChargesGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even with a parent, so the parent only supplies layout params and the
    // layout's own root comes back for bind.
    View root = inflater.inflate(R.layout.view_summary_of_charges_graph, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSummaryOfChargesGraphBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.legend;
      ConstraintLayout legend = ViewBindings.findChildViewById(rootView, id);
      if (legend == null) {
        break missingId;
      }

      id = R.id.legend_amount_electric;
      AppCompatTextView legendAmountElectric = ViewBindings.findChildViewById(rootView, id);
      if (legendAmountElectric == null) {
        break missingId;
      }

      id = R.id.legend_amount_gas;
      AppCompatTextView legendAmountGas = ViewBindings.findChildViewById(rootView, id);
      if (legendAmountGas == null) {
        break missingId;
      }

      id = R.id.legend_amount_services;
      AppCompatTextView legendAmountServices = ViewBindings.findChildViewById(rootView, id);
      if (legendAmountServices == null) {
        break missingId;
      }

      // Each Group is found by id like any other child, so it must be present in the layout under
      // exactly this id or bind fails.
      id = R.id.legend_group_electric;
      Group legendGroupElectric = ViewBindings.findChildViewById(rootView, id);
      if (legendGroupElectric == null) {
        break missingId;
      }

      id = R.id.legend_group_gas;
      Group legendGroupGas = ViewBindings.findChildViewById(rootView, id);
      if (legendGroupGas == null) {
        break missingId;
      }

      id = R.id.legend_group_services;
      Group legendGroupServices = ViewBindings.findChildViewById(rootView, id);
      if (legendGroupServices == null) {
        break missingId;
      }

      id = R.id.legend_icon_electric;
      AppCompatImageView legendIconElectric = ViewBindings.findChildViewById(rootView, id);
      if (legendIconElectric == null) {
        break missingId;
      }

      id = R.id.legend_icon_gas;
      AppCompatImageView legendIconGas = ViewBindings.findChildViewById(rootView, id);
      if (legendIconGas == null) {
        break missingId;
      }

      id = R.id.legend_icon_services;
      AppCompatImageView legendIconServices = ViewBindings.findChildViewById(rootView, id);
      if (legendIconServices == null) {
        break missingId;
      }

      id = R.id.legend_label_electric;
      AppCompatTextView legendLabelElectric = ViewBindings.findChildViewById(rootView, id);
      if (legendLabelElectric == null) {
        break missingId;
      }

      id = R.id.legend_label_gas;
      AppCompatTextView legendLabelGas = ViewBindings.findChildViewById(rootView, id);
      if (legendLabelGas == null) {
        break missingId;
      }

      id = R.id.legend_label_services;
      AppCompatTextView legendLabelServices = ViewBindings.findChildViewById(rootView, id);
      if (legendLabelServices == null) {
        break missingId;
      }

      id = R.id.summary_graph;
      PieChart summaryGraph = ViewBindings.findChildViewById(rootView, id);
      if (summaryGraph == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found. A root of another type therefore
      // fails with ClassCastException, not with the missing-view error.
      return new ViewSummaryOfChargesGraphBinding((ConstraintLayout) rootView, legend,
          legendAmountElectric, legendAmountGas, legendAmountServices, legendGroupElectric,
          legendGroupGas, legendGroupServices, legendIconElectric, legendIconGas,
          legendIconServices, legendLabelElectric, legendLabelGas, legendLabelServices,
          summaryGraph);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
