package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.alrirex.mydte2.ui.customviews.CustomProgressBar;

/**
 * Binding for include_bulk_pay_confirmation_views. headers, paymentDate and paymentMethod are
 * nested bindings; the other fields are views.
 */
public final class IncludeBulkPayConfirmationViewsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView confirmationAdapter;

  @NonNull
  public final View divider;

  @NonNull
  public final IncludeBulkPayConfirmationHeadersBinding headers;

  @NonNull
  public final ViewPaymentDateBinding paymentDate;

  @NonNull
  public final ComposeView paymentLedger;

  @NonNull
  public final IncludePaymentConfirmationMethodBinding paymentMethod;

  @NonNull
  public final CustomProgressBar progressTracker;

  private IncludeBulkPayConfirmationViewsBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView confirmationAdapter, @NonNull View divider,
      @NonNull IncludeBulkPayConfirmationHeadersBinding headers,
      @NonNull ViewPaymentDateBinding paymentDate, @NonNull ComposeView paymentLedger,
      @NonNull IncludePaymentConfirmationMethodBinding paymentMethod,
      @NonNull CustomProgressBar progressTracker) {
    this.rootView = rootView;
    this.confirmationAdapter = confirmationAdapter;
    this.divider = divider;
    this.headers = headers;
    this.paymentDate = paymentDate;
    this.paymentLedger = paymentLedger;
    this.paymentMethod = paymentMethod;
    this.progressTracker = progressTracker;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBulkPayConfirmationViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBulkPayConfirmationViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the NestedScrollView root is returned and cast by bind.
    View root = inflater.inflate(R.layout.include_bulk_pay_confirmation_views, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBulkPayConfirmationViewsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id still in `id`.
    int id;
    missingId: {
      id = R.id.confirmation_adapter;
      // bind only stores this RecyclerView; it attaches no adapter or layout manager.
      RecyclerView confirmationAdapter = ViewBindings.findChildViewById(rootView, id);
      if (confirmationAdapter == null) {
        break missingId;
      }

      // R.id.divider is also used by other layouts. The lookup searches only under rootView, so it
      // binds this layout's divider.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.headers;
      View headers = ViewBindings.findChildViewById(rootView, id);
      if (headers == null) {
        break missingId;
      }
      // IncludeBulkPayConfirmationHeadersBinding.bind throws its own NullPointerException when one
      // of its four headers is missing. For example, it names failure_header before payment_date
      // here is ever checked.
      IncludeBulkPayConfirmationHeadersBinding binding_headers = IncludeBulkPayConfirmationHeadersBinding.bind(headers);

      id = R.id.payment_date;
      View paymentDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentDate == null) {
        break missingId;
      }
      ViewPaymentDateBinding binding_paymentDate = ViewPaymentDateBinding.bind(paymentDate);

      id = R.id.payment_ledger;
      // The ComposeView is held only as a view reference; bind sets no content on it.
      ComposeView paymentLedger = ViewBindings.findChildViewById(rootView, id);
      if (paymentLedger == null) {
        break missingId;
      }

      id = R.id.payment_method;
      View paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }
      IncludePaymentConfirmationMethodBinding binding_paymentMethod = IncludePaymentConfirmationMethodBinding.bind(paymentMethod);

      id = R.id.progress_tracker;
      CustomProgressBar progressTracker = ViewBindings.findChildViewById(rootView, id);
      if (progressTracker == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; another root type throws ClassCastException only
      // after every child and nested binding has been resolved.
      return new IncludeBulkPayConfirmationViewsBinding((NestedScrollView) rootView,
          confirmationAdapter, divider, binding_headers, binding_paymentDate, paymentLedger,
          binding_paymentMethod, progressTracker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
