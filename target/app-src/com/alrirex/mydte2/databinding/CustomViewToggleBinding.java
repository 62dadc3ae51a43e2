package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Binding for custom_view_toggle, whose root element is itself the RadioGroup.
 */
public final class CustomViewToggleBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton rbFirstToggle;

  @NonNull
  public final RadioButton rbSecondToggle;

  @NonNull
  public final RadioGroup toggle;

  private CustomViewToggleBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton rbFirstToggle, @NonNull RadioButton rbSecondToggle,
      @NonNull RadioGroup toggle) {
    this.rootView = rootView;
    this.rbFirstToggle = rbFirstToggle;
    this.rbSecondToggle = rbSecondToggle;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_view_toggle, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewToggleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.rb_first_toggle;
      RadioButton rbFirstToggle = ViewBindings.findChildViewById(rootView, id);
      if (rbFirstToggle == null) {
        break missingId;
      }

      id = R.id.rb_second_toggle;
      RadioButton rbSecondToggle = ViewBindings.findChildViewById(rootView, id);
      if (rbSecondToggle == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below rootView, so the root cannot be found
      // by id and is cast instead. This makes toggle and getRoot() the same object, and the cast
      // throws ClassCastException for any other root type.
      RadioGroup toggle = (RadioGroup) rootView;

      return new CustomViewToggleBinding((RadioGroup) rootView, rbFirstToggle, rbSecondToggle,
          toggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
