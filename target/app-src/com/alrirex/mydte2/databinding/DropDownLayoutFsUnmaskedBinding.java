package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.alrirex.mydte2.R;

/**
 * Binds drop_down_layout_fs_unmasked. The root is itself the text view, so
 * dropdownUnmaskedTextView and getRoot() return the same object.
 */
public final class DropDownLayoutFsUnmaskedBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView dropdownUnmaskedTextView;

  private DropDownLayoutFsUnmaskedBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView dropdownUnmaskedTextView) {
    this.rootView = rootView;
    this.dropdownUnmaskedTextView = dropdownUnmaskedTextView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DropDownLayoutFsUnmaskedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropDownLayoutFsUnmaskedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drop_down_layout_fs_unmasked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropDownLayoutFsUnmaskedBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, a null root is caught explicitly and reported as "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an AppCompatTextView.
    AppCompatTextView dropdownUnmaskedTextView = (AppCompatTextView) rootView;

    return new DropDownLayoutFsUnmaskedBinding((AppCompatTextView) rootView, dropdownUnmaskedTextView);
  }
}
