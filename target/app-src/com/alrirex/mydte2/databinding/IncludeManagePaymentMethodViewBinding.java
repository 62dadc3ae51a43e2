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

/**
 * Binds R.layout.include_manage_payment_method_view. The empty_state_layout child is exposed as an
 * IncludeEmptyStateLayoutBinding, so its inner views are reached through that binding.
 */
public final class IncludeManagePaymentMethodViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final IncludeEmptyStateLayoutBinding emptyStateLayout;

  @NonNull
  public final AppCompatTextView notice;

  @NonNull
  public final RecyclerView paymentMethodRecycler;

  @NonNull
  public final AppCompatTextView screenTitle;

  private IncludeManagePaymentMethodViewBinding(@NonNull NestedScrollView rootView,
      @NonNull IncludeEmptyStateLayoutBinding emptyStateLayout,
      @NonNull AppCompatTextView notice, @NonNull RecyclerView paymentMethodRecycler,
      @NonNull AppCompatTextView screenTitle) {
    this.rootView = rootView;
    this.emptyStateLayout = emptyStateLayout;
    this.notice = notice;
    this.paymentMethodRecycler = paymentMethodRecycler;
    this.screenTitle = screenTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeManagePaymentMethodViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeManagePaymentMethodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root so that bind searches it rather than
    // parent.
    View root = inflater.inflate(R.layout.include_manage_payment_method_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeManagePaymentMethodViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.empty_state_layout;
      View emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }
      // Binding the included layout can throw on its own missing children before notice,
      // payment_method_recycler and screen_title are checked.
      IncludeEmptyStateLayoutBinding binding_emptyStateLayout = IncludeEmptyStateLayoutBinding.bind(emptyStateLayout);

      id = R.id.notice;
      AppCompatTextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.payment_method_recycler;
      RecyclerView paymentMethodRecycler = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodRecycler == null) {
        break missingId;
      }

      id = R.id.screen_title;
      AppCompatTextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not a NestedScrollView.
      return new IncludeManagePaymentMethodViewBinding((NestedScrollView) rootView,
          binding_emptyStateLayout, notice, paymentMethodRecycler, screenTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
