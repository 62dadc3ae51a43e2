package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.alrirex.mydte2.ui.customviews.ExpandableCardViewWithDesc;

/**
 * Binding for include_outage_status_view, whose root is a NestedScrollView. Several fields are
 * bindings of included layouts rather than plain views, so their children are reached one level
 * deeper.
 */
public final class IncludeOutageStatusViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ViewLocationAddressBinding locationAddress;

  /**
   * outageEmpathy and outageEngineering share one binding type. They are two separate includes of
   * the same layout, told apart only by their include IDs, so their inner views are distinct
   * objects.
   */
  @NonNull
  public final ViewOutageServiceRecoveryBinding outageEmpathy;

  @NonNull
  public final ViewOutageServiceRecoveryBinding outageEngineering;

  @NonNull
  public final ViewOutageStatusCalloutBinding outageStatusCallout;

  @NonNull
  public final ViewOutageStatusCauseBinding outageStatusCause;

  @NonNull
  public final AppCompatTextView outageStatusDetails;

  @NonNull
  public final ExpandableCardViewWithDesc outageStatusDownedLineSafety;

  @NonNull
  public final ViewOutageStatusEstimateBinding outageStatusEstimate;

  @NonNull
  public final ViewOutageStatusIconBinding outageStatusIcon;

  @NonNull
  public final AppCompatTextView outageStatusSubtitle;

  @NonNull
  public final AppCompatTextView outageStatusTitle;

  private IncludeOutageStatusViewBinding(@NonNull NestedScrollView rootView,
      @NonNull ViewLocationAddressBinding locationAddress,
      @NonNull ViewOutageServiceRecoveryBinding outageEmpathy,
      @NonNull ViewOutageServiceRecoveryBinding outageEngineering,
      @NonNull ViewOutageStatusCalloutBinding outageStatusCallout,
      @NonNull ViewOutageStatusCauseBinding outageStatusCause,
      @NonNull AppCompatTextView outageStatusDetails,
      @NonNull ExpandableCardViewWithDesc outageStatusDownedLineSafety,
      @NonNull ViewOutageStatusEstimateBinding outageStatusEstimate,
      @NonNull ViewOutageStatusIconBinding outageStatusIcon,
      @NonNull AppCompatTextView outageStatusSubtitle,
      @NonNull AppCompatTextView outageStatusTitle) {
    this.rootView = rootView;
    this.locationAddress = locationAddress;
    this.outageEmpathy = outageEmpathy;
    this.outageEngineering = outageEngineering;
    this.outageStatusCallout = outageStatusCallout;
    this.outageStatusCause = outageStatusCause;
    this.outageStatusDetails = outageStatusDetails;
    this.outageStatusDownedLineSafety = outageStatusDownedLineSafety;
    this.outageStatusEstimate = outageStatusEstimate;
    this.outageStatusIcon = outageStatusIcon;
    this.outageStatusSubtitle = outageStatusSubtitle;
    this.outageStatusTitle = outageStatusTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOutageStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the scroll view's own layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOutageStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the inflater returns the NestedScrollView root that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.include_outage_status_view, parent, false);
    // parent has to be non-null here, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOutageStatusViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // A break exits this block and reaches the throw. A successful pass always returns from inside
    // it.
    missingId: {
      id = R.id.location_address;
      View locationAddress = ViewBindings.findChildViewById(rootView, id);
      if (locationAddress == null) {
        break missingId;
      }
      // The include is found by its include ID, then its own children are bound by the nested
      // binding. A child missing inside it makes that nested bind throw with the inner ID, so
      // later IDs here are never checked.
      ViewLocationAddressBinding binding_locationAddress = ViewLocationAddressBinding.bind(locationAddress);

      id = R.id.outage_empathy;
      View outageEmpathy = ViewBindings.findChildViewById(rootView, id);
      if (outageEmpathy == null) {
        break missingId;
      }
      // The same bind is used for both service-recovery includes. Each call gets only the subtree
      // under its own include, so the two lookups cannot find each other's views.
      ViewOutageServiceRecoveryBinding binding_outageEmpathy = ViewOutageServiceRecoveryBinding.bind(outageEmpathy);

      id = R.id.outage_engineering;
      View outageEngineering = ViewBindings.findChildViewById(rootView, id);
      if (outageEngineering == null) {
        break missingId;
      }
      ViewOutageServiceRecoveryBinding binding_outageEngineering = ViewOutageServiceRecoveryBinding.bind(outageEngineering);

      id = R.id.outage_status_callout;
      View outageStatusCallout = ViewBindings.findChildViewById(rootView, id);
      if (outageStatusCallout == null) {
        break missingId;
      }
      ViewOutageStatusCalloutBinding binding_outageStatusCallout = ViewOutageStatusCalloutBinding.bind(outageStatusCallout);

      id = R.id.outage_status_cause;
      View outageStatusCause = ViewBindings.findChildViewById(rootView, id);
      if (outageStatusCause == null) {
        break missingId;
      }
      ViewOutageStatusCauseBinding binding_outageStatusCause = ViewOutageStatusCauseBinding.bind(outageStatusCause);

      id = R.id.outage_status_details;
      AppCompatTextView outageStatusDetails = ViewBindings.findChildViewById(rootView, id);
      if (outageStatusDetails == null) {
        break missingId;
      }

      id = R.id.outage_status_downed_line_safety;
      // A custom view is looked up directly, with no nested binding. Only its presence and type
      // are checked here.
      ExpandableCardViewWithDesc outageStatusDownedLineSafety = ViewBindings.findChildViewById(rootView, id);
      if (outageStatusDownedLineSafety == null) {
        break missingId;
      }

      id = R.id.outage_status_estimate;
      View outageStatusEstimate = ViewBindings.findChildViewById(rootView, id);
      if (outageStatusEstimate == null) {
        break missingId;
      }
      ViewOutageStatusEstimateBinding binding_outageStatusEstimate = ViewOutageStatusEstimateBinding.bind(outageStatusEstimate);

      id = R.id.outage_status_icon;
      View outageStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (outageStatusIcon == null) {
        break missingId;
      }
      ViewOutageStatusIconBinding binding_outageStatusIcon = ViewOutageStatusIconBinding.bind(outageStatusIcon);

      id = R.id.outage_status_subtitle;
      AppCompatTextView outageStatusSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (outageStatusSubtitle == null) {
        break missingId;
      }

      id = R.id.outage_status_title;
      AppCompatTextView outageStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (outageStatusTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root type throws
      // ClassCastException.
      return new IncludeOutageStatusViewBinding((NestedScrollView) rootView, binding_locationAddress,
          binding_outageEmpathy, binding_outageEngineering, binding_outageStatusCallout,
          binding_outageStatusCause, outageStatusDetails, outageStatusDownedLineSafety,
          binding_outageStatusEstimate, binding_outageStatusIcon, outageStatusSubtitle,
          outageStatusTitle);
    }
    // id is the last ID assigned before the break, which is the one not found at this level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
