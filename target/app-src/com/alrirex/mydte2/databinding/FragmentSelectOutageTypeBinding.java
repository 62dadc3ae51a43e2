package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Binding for choosing an outage type. The continue button is an include with its own binding
 * rather than a plain view.
 */
public final class FragmentSelectOutageTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewOutageContinueButtonBinding btnContinue;

  @NonNull
  public final IncludeOutageTypeViewBinding outageTypeView;

  private FragmentSelectOutageTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewOutageContinueButtonBinding btnContinue,
      @NonNull IncludeOutageTypeViewBinding outageTypeView) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.outageTypeView = outageTypeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectOutageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectOutageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root comes back, not the parent.
    // attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_outage_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectOutageTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The button is looked up first, so if both ids are missing, only btn_continue is reported.
      id = R.id.btn_continue;
      View btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }
      ViewOutageContinueButtonBinding binding_btnContinue = ViewOutageContinueButtonBinding.bind(btnContinue);

      id = R.id.outage_type_view;
      View outageTypeView = ViewBindings.findChildViewById(rootView, id);
      if (outageTypeView == null) {
        break missingId;
      }
      IncludeOutageTypeViewBinding binding_outageTypeView = IncludeOutageTypeViewBinding.bind(outageTypeView);

      return new FragmentSelectOutageTypeBinding((ConstraintLayout) rootView, binding_btnContinue,
          binding_outageTypeView);
    }
    // Reached only through a break, when id still holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
