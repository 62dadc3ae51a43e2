package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.alrirex.mydte2.ui.customviews.CustomProgressBar;

/**
 * Binds include_auth_pay_confirmation. It holds three plain views, a ComposeView, three nested
 * layout bindings and a progress bar, all required.
 */
public final class IncludeAuthPayConfirmationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView confirmationIcon;

  @NonNull
  public final AppCompatTextView confirmationSubtitle;

  @NonNull
  public final AppCompatTextView confirmationText;

  @NonNull
  public final ViewPaymentConfirmationWithAddressBinding paymentConfirmation;

  @NonNull
  public final ViewPaymentDateBinding paymentDate;

  @NonNull
  public final ComposeView paymentLedger;

  @NonNull
  public final IncludePaymentConfirmationMethodBinding paymentMethod;

  @NonNull
  public final CustomProgressBar progressTracker;

  private IncludeAuthPayConfirmationBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView confirmationIcon, @NonNull AppCompatTextView confirmationSubtitle,
      @NonNull AppCompatTextView confirmationText,
      @NonNull ViewPaymentConfirmationWithAddressBinding paymentConfirmation,
      @NonNull ViewPaymentDateBinding paymentDate, @NonNull ComposeView paymentLedger,
      @NonNull IncludePaymentConfirmationMethodBinding paymentMethod,
      @NonNull CustomProgressBar progressTracker) {
    this.rootView = rootView;
    this.confirmationIcon = confirmationIcon;
    this.confirmationSubtitle = confirmationSubtitle;
    this.confirmationText = confirmationText;
    this.paymentConfirmation = paymentConfirmation;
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
  public static IncludeAuthPayConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAuthPayConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Passing attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.include_auth_pay_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAuthPayConfirmationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.confirmation_icon;
      ImageView confirmationIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmationIcon == null) {
        break missingId;
      }

      id = R.id.confirmation_subtitle;
      AppCompatTextView confirmationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmationSubtitle == null) {
        break missingId;
      }

      id = R.id.confirmation_text;
      AppCompatTextView confirmationText = ViewBindings.findChildViewById(rootView, id);
      if (confirmationText == null) {
        break missingId;
      }

      id = R.id.payment_confirmation;
      View paymentConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmation == null) {
        break missingId;
      }
      // Each nested binding is built as soon as its container is found. Any required view missing
      // inside it throws before the later children of this layout are checked.
      ViewPaymentConfirmationWithAddressBinding binding_paymentConfirmation = ViewPaymentConfirmationWithAddressBinding.bind(paymentConfirmation);

      id = R.id.payment_date;
      View paymentDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentDate == null) {
        break missingId;
      }
      ViewPaymentDateBinding binding_paymentDate = ViewPaymentDateBinding.bind(paymentDate);

      id = R.id.payment_ledger;
      // This binding only locates the ComposeView and sets no content on it.
      ComposeView paymentLedger = ViewBindings.findChildViewById(rootView, id);
      if (paymentLedger == null) {
        break missingId;
      }

      id = R.id.payment_method;
      View paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }
      // The payment_method container must hold all the views that
      // IncludePaymentConfirmationMethodBinding requires, or that bind throws with its own inner
      // id.
      IncludePaymentConfirmationMethodBinding binding_paymentMethod = IncludePaymentConfirmationMethodBinding.bind(paymentMethod);

      id = R.id.progress_tracker;
      CustomProgressBar progressTracker = ViewBindings.findChildViewById(rootView, id);
      if (progressTracker == null) {
        break missingId;
      }

      // confirmationSubtitle and confirmationText share a type, so swapping them in this call
      // would compile and silently bind the wrong views.
      return new IncludeAuthPayConfirmationBinding((NestedScrollView) rootView, confirmationIcon,
          confirmationSubtitle, confirmationText, binding_paymentConfirmation, binding_paymentDate,
          paymentLedger, binding_paymentMethod, progressTracker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
