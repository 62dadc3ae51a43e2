package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Typed handles to the views of R.layout.fragment_outage. Every field is non-null once bind
 * returns, and currentStatusView and stormBanner are bindings of included layouts rather than
 * plain views.
 */
public final class FragmentOutageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton checkStatusBtn;

  @NonNull
  public final IncludeCurrentStatusViewBinding currentStatusView;

  @NonNull
  public final AppCompatButton reportDownedWireBtn;

  @NonNull
  public final AppCompatButton reportOutageBtn;

  @NonNull
  public final StormBannerViewBinding stormBanner;

  @NonNull
  public final AppCompatButton viewOutageMapBtn;

  private FragmentOutageBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton checkStatusBtn, @NonNull IncludeCurrentStatusViewBinding currentStatusView,
      @NonNull AppCompatButton reportDownedWireBtn, @NonNull AppCompatButton reportOutageBtn,
      @NonNull StormBannerViewBinding stormBanner, @NonNull AppCompatButton viewOutageMapBtn) {
    this.rootView = rootView;
    this.checkStatusBtn = checkStatusBtn;
    this.currentStatusView = currentStatusView;
    this.reportDownedWireBtn = reportDownedWireBtn;
    this.reportOutageBtn = reportOutageBtn;
    this.stormBanner = stormBanner;
    this.viewOutageMapBtn = viewOutageMapBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's own root; passing true would return
    // the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_outage, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.check_status_btn;
      AppCompatButton checkStatusBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkStatusBtn == null) {
        break missingId;
      }

      id = R.id.current_status_view;
      View currentStatusView = ViewBindings.findChildViewById(rootView, id);
      if (currentStatusView == null) {
        break missingId;
      }
      // The include is bound at once, so a view missing inside it fails there before
      // report_downed_wire_btn and later ids are checked.
      IncludeCurrentStatusViewBinding binding_currentStatusView = IncludeCurrentStatusViewBinding.bind(currentStatusView);

      id = R.id.report_downed_wire_btn;
      AppCompatButton reportDownedWireBtn = ViewBindings.findChildViewById(rootView, id);
      if (reportDownedWireBtn == null) {
        break missingId;
      }

      id = R.id.report_outage_btn;
      AppCompatButton reportOutageBtn = ViewBindings.findChildViewById(rootView, id);
      if (reportOutageBtn == null) {
        break missingId;
      }

      id = R.id.storm_banner;
      View stormBanner = ViewBindings.findChildViewById(rootView, id);
      if (stormBanner == null) {
        break missingId;
      }
      StormBannerViewBinding binding_stormBanner = StormBannerViewBinding.bind(stormBanner);

      id = R.id.view_outage_map_btn;
      AppCompatButton viewOutageMapBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewOutageMapBtn == null) {
        break missingId;
      }

      // The cast runs only after all six children are found; a root that is not a NestedScrollView
      // throws ClassCastException here.
      return new FragmentOutageBinding((NestedScrollView) rootView, checkStatusBtn,
          binding_currentStatusView, reportDownedWireBtn, reportOutageBtn, binding_stormBanner,
          viewOutageMapBtn);
    }
    // Only the first missing id in lookup order is reported, in package:type/entry form, ending in
    // ":id/check_status_btn" when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
