package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.alrirex.mydte2.ui.customviews.ViewMenuItem;

/**
 * Holds the views of view_manage_account. Each is looked up once in bind, so a missing view fails
 * there rather than at first use.
 */
public final class ViewManageAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewMenuHeaderBinding manageHeader;

  @NonNull
  public final ViewMenuItem paymentMethod;

  @NonNull
  public final ViewMenuItem paymentPrograms;

  @NonNull
  public final ViewMenuItem savedLocations;

  private ViewManageAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ViewMenuHeaderBinding manageHeader, @NonNull ViewMenuItem paymentMethod,
      @NonNull ViewMenuItem paymentPrograms, @NonNull ViewMenuItem savedLocations) {
    this.rootView = rootView;
    this.manageHeader = manageHeader;
    this.paymentMethod = paymentMethod;
    this.paymentPrograms = paymentPrograms;
    this.savedLocations = savedLocations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewManageAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params from it. Attaching is
   * done afterwards by addView. attachToParent true with a null parent throws a
   * NullPointerException.
   */
  @NonNull
  public static ViewManageAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_manage_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewManageAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.manage_header;
      // manage_header is bound through ViewMenuHeaderBinding, so a title missing inside it throws
      // from that bind with its own id.
      View manageHeader = ViewBindings.findChildViewById(rootView, id);
      if (manageHeader == null) {
        break missingId;
      }
      ViewMenuHeaderBinding binding_manageHeader = ViewMenuHeaderBinding.bind(manageHeader);

      id = R.id.payment_method;
      ViewMenuItem paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.payment_programs;
      ViewMenuItem paymentPrograms = ViewBindings.findChildViewById(rootView, id);
      if (paymentPrograms == null) {
        break missingId;
      }

      id = R.id.saved_locations;
      ViewMenuItem savedLocations = ViewBindings.findChildViewById(rootView, id);
      if (savedLocations == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ViewManageAccountBinding((LinearLayout) rootView, binding_manageHeader,
          paymentMethod, paymentPrograms, savedLocations);
    }
    // Reached only by a break. id then names the first lookup that returned null, given in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
