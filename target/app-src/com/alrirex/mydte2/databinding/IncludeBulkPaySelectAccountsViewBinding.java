package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Typed handles to the views of include_bulk_pay_select_accounts_view. After a successful bind,
 * all four children and the root are non-null.
 */
public final class IncludeBulkPaySelectAccountsViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final SwitchMaterial payAllSwitch;

  @NonNull
  public final RecyclerView serviceAccountList;

  @NonNull
  public final AppCompatTextView title;

  private IncludeBulkPaySelectAccountsViewBinding(@NonNull NestedScrollView rootView,
      @NonNull View divider, @NonNull SwitchMaterial payAllSwitch,
      @NonNull RecyclerView serviceAccountList, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.payAllSwitch = payAllSwitch;
    this.serviceAccountList = serviceAccountList;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBulkPaySelectAccountsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBulkPaySelectAccountsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams. The root is attached afterwards, so the binding wraps the
    // inflated root, and attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.include_bulk_pay_select_accounts_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBulkPaySelectAccountsViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.pay_all_switch;
      SwitchMaterial payAllSwitch = ViewBindings.findChildViewById(rootView, id);
      if (payAllSwitch == null) {
        break missingId;
      }

      id = R.id.service_account_list;
      RecyclerView serviceAccountList = ViewBindings.findChildViewById(rootView, id);
      if (serviceAccountList == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here. A root of another type throws ClassCastException after every
      // lookup has passed.
      return new IncludeBulkPaySelectAccountsViewBinding((NestedScrollView) rootView, divider,
          payAllSwitch, serviceAccountList, title);
    }
    // id holds the first ID whose lookup returned null. Its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
