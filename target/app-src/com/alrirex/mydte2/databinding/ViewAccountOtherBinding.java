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
 * Holds typed references for view_account_other. other_header is an include and is exposed as a
 * nested binding.
 */
public final class ViewAccountOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewMenuItem guestPay;

  @NonNull
  public final ViewMenuItem myAccountHistory;

  @NonNull
  public final ViewMenuHeaderBinding otherHeader;

  @NonNull
  public final ViewMenuItem startStopMoveServices;

  private ViewAccountOtherBinding(@NonNull LinearLayout rootView, @NonNull ViewMenuItem guestPay,
      @NonNull ViewMenuItem myAccountHistory, @NonNull ViewMenuHeaderBinding otherHeader,
      @NonNull ViewMenuItem startStopMoveServices) {
    this.rootView = rootView;
    this.guestPay = guestPay;
    this.myAccountHistory = myAccountHistory;
    this.otherHeader = otherHeader;
    this.startStopMoveServices = startStopMoveServices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for its layout params but not attached. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_account_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountOtherBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.guest_pay;
      ViewMenuItem guestPay = ViewBindings.findChildViewById(rootView, id);
      if (guestPay == null) {
        break missingId;
      }

      id = R.id.my_account_history;
      ViewMenuItem myAccountHistory = ViewBindings.findChildViewById(rootView, id);
      if (myAccountHistory == null) {
        break missingId;
      }

      id = R.id.other_header;
      // The include is found as a plain View, and its class is not checked before it is bound as a
      // whole.
      View otherHeader = ViewBindings.findChildViewById(rootView, id);
      if (otherHeader == null) {
        break missingId;
      }
      // This nested bind runs before start_stop_move_services is looked up, so any failure it
      // raises comes first.
      ViewMenuHeaderBinding binding_otherHeader = ViewMenuHeaderBinding.bind(otherHeader);

      id = R.id.start_stop_move_services;
      ViewMenuItem startStopMoveServices = ViewBindings.findChildViewById(rootView, id);
      if (startStopMoveServices == null) {
        break missingId;
      }

      return new ViewAccountOtherBinding((LinearLayout) rootView, guestPay, myAccountHistory,
          binding_otherHeader, startStopMoveServices);
    }
    // The message uses the resource name of the last id tried, which is the one that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
