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
 * The layout root is the progress indicator itself, so there are no child views to look up or
 * require.
 */
public final class IncludeCircularLoadingIndicatorBinding implements ViewBinding {
  @NonNull
  private final CircularProgressIndicator rootView;

  private IncludeCircularLoadingIndicatorBinding(@NonNull CircularProgressIndicator rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CircularProgressIndicator getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCircularLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCircularLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_circular_loading_indicator, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCircularLoadingIndicatorBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime. This check makes a null root fail
    // immediately with a named message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a CircularProgressIndicator.
    return new IncludeCircularLoadingIndicatorBinding((CircularProgressIndicator) rootView);
  }
}
