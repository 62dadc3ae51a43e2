package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Typed handles to R.layout.fragment_outage_map_web_view: a status header include, the map
 * WebView, and the outage_map_unavailable include. None is null after bind.
 */
public final class FragmentOutageMapWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeCurrentStatusHeaderBinding currentStatusHeader;

  @NonNull
  public final WebView mapWebView;

  @NonNull
  public final IncludeOutageMapUnavailableViewBinding outageMapUnavailable;

  private FragmentOutageMapWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeCurrentStatusHeaderBinding currentStatusHeader, @NonNull WebView mapWebView,
      @NonNull IncludeOutageMapUnavailableViewBinding outageMapUnavailable) {
    this.rootView = rootView;
    this.currentStatusHeader = currentStatusHeader;
    this.mapWebView = mapWebView;
    this.outageMapUnavailable = outageMapUnavailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutageMapWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutageMapWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets this layout's root; with true the inflater would return the
    // parent instead.
    View root = inflater.inflate(R.layout.fragment_outage_map_web_view, parent, false);
    // A true attachToParent with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutageMapWebViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.current_status_header;
      View currentStatusHeader = ViewBindings.findChildViewById(rootView, id);
      if (currentStatusHeader == null) {
        break missingId;
      }
      // An error inside the header's own layout surfaces here, before map_web_view is checked.
      IncludeCurrentStatusHeaderBinding binding_currentStatusHeader = IncludeCurrentStatusHeaderBinding.bind(currentStatusHeader);

      id = R.id.map_web_view;
      // Only this child is kept as a plain view; the other two are wrapped in bindings of their
      // included layouts.
      WebView mapWebView = ViewBindings.findChildViewById(rootView, id);
      if (mapWebView == null) {
        break missingId;
      }

      id = R.id.outage_map_unavailable;
      View outageMapUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (outageMapUnavailable == null) {
        break missingId;
      }
      IncludeOutageMapUnavailableViewBinding binding_outageMapUnavailable = IncludeOutageMapUnavailableViewBinding.bind(outageMapUnavailable);

      // The cast happens after all three lookups; a root of another type throws
      // ClassCastException.
      return new FragmentOutageMapWebViewBinding((ConstraintLayout) rootView,
          binding_currentStatusHeader, mapWebView, binding_outageMapUnavailable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
