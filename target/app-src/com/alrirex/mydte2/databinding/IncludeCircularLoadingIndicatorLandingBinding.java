package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrirex.mydte2.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Same shape as the plain loading indicator binding, but for the landing layout. Its root is again
 * the indicator.
 */
public final class IncludeCircularLoadingIndicatorLandingBinding implements ViewBinding {
  @NonNull
  private final CircularProgressIndicator rootView;

  private IncludeCircularLoadingIndicatorLandingBinding(@NonNull CircularProgressIndicator rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CircularProgressIndicator getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCircularLoadingIndicatorLandingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCircularLoadingIndicatorLandingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.include_circular_loading_indicator_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCircularLoadingIndicatorLandingBinding bind(@NonNull View rootView) {
    // The annotation gives no runtime guarantee. A null root is rejected here rather than inside
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails with ClassCastException.
    return new IncludeCircularLoadingIndicatorLandingBinding((CircularProgressIndicator) rootView);
  }
}
