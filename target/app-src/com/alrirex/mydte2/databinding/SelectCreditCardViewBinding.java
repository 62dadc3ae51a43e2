package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * The Select credit card view.
 */
public final class SelectCreditCardViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout. getRoot returns it, and the container field refers to this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * The Container.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * The Divider.
   */
  @NonNull
  public final View divider;

  /**
   * The Edit method.
   */
  @NonNull
  public final AppCompatImageView editMethod;

  /**
   * The Method expiration date.
   */
  @NonNull
  public final AppCompatTextView methodExpirationDate;

  /**
   * The Method expiration warning.
   */
  @NonNull
  public final AppCompatTextView methodExpirationWarning;

  /**
   * The Method icon.
   */
  @NonNull
  public final AppCompatImageView methodIcon;

  /**
   * The Method masked value.
   */
  @NonNull
  public final AppCompatTextView methodMaskedValue;

  /**
   * The Method selection button.
   */
  @NonNull
  public final AppCompatRadioButton methodSelectionButton;

  /**
   * The Method type label.
   */
  @NonNull
  public final AppCompatTextView methodTypeLabel;

  /**
   * The Payment amount max error.
   */
  @NonNull
  public final AppCompatTextView paymentAmountMaxError;

  /**
   * The constructor is private, so instances come only from bind, which passes it only views it
   * found.
   */
  private SelectCreditCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout container, @NonNull View divider,
      @NonNull AppCompatImageView editMethod,
      @NonNull AppCompatTextView methodExpirationDate,
      @NonNull AppCompatTextView methodExpirationWarning,
      @NonNull AppCompatImageView methodIcon, @NonNull AppCompatTextView methodMaskedValue,
      @NonNull AppCompatRadioButton methodSelectionButton,
      @NonNull AppCompatTextView methodTypeLabel,
      @NonNull AppCompatTextView paymentAmountMaxError) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.container = container;
    this.divider = divider;
    this.editMethod = editMethod;
    this.methodExpirationDate = methodExpirationDate;
    this.methodExpirationWarning = methodExpirationWarning;
    this.methodIcon = methodIcon;
    this.methodMaskedValue = methodMaskedValue;
    this.methodSelectionButton = methodSelectionButton;
    this.methodTypeLabel = methodTypeLabel;
    this.paymentAmountMaxError = paymentAmountMaxError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate select credit card view binding.
   *
   * @param inflater the inflater
   * @return the select credit card view binding
   */
  @NonNull
  public static SelectCreditCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate select credit card view binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the select credit card view binding
   */
  @NonNull
  public static SelectCreditCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when a parent is given. The parent
    // still supplies layout params, and attaching happens below, so bind always receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.select_credit_card_view, parent, false);
    // parent may be null, but passing true with a null parent throws NullPointerException at
    // addView. The one-argument overload always passes null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind select credit card view binding.
   *
   * @param rootView the root view
   * @return the select credit card view binding
   */
  @NonNull
  public static SelectCreditCardViewBinding bind(@NonNull View rootView) {
    // id holds the last ID looked up, so after a break it names the view that was missing.
    int id;
    // The first missing view breaks out of this block and later lookups don't run, so only that
    // first ID is reported.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // container is the root itself, cast without a lookup. A layout whose root isn't a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_method;
      AppCompatImageView editMethod = ViewBindings.findChildViewById(rootView, id);
      if (editMethod == null) {
        break missingId;
      }

      id = R.id.method_expiration_date;
      AppCompatTextView methodExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (methodExpirationDate == null) {
        break missingId;
      }

      id = R.id.method_expiration_warning;
      AppCompatTextView methodExpirationWarning = ViewBindings.findChildViewById(rootView, id);
      if (methodExpirationWarning == null) {
        break missingId;
      }

      id = R.id.method_icon;
      AppCompatImageView methodIcon = ViewBindings.findChildViewById(rootView, id);
      if (methodIcon == null) {
        break missingId;
      }

      id = R.id.method_masked_value;
      AppCompatTextView methodMaskedValue = ViewBindings.findChildViewById(rootView, id);
      if (methodMaskedValue == null) {
        break missingId;
      }

      id = R.id.method_selection_button;
      AppCompatRadioButton methodSelectionButton = ViewBindings.findChildViewById(rootView, id);
      if (methodSelectionButton == null) {
        break missingId;
      }

      id = R.id.method_type_label;
      AppCompatTextView methodTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (methodTypeLabel == null) {
        break missingId;
      }

      id = R.id.payment_amount_max_error;
      AppCompatTextView paymentAmountMaxError = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountMaxError == null) {
        break missingId;
      }

      // This is reached only when every lookup above found its view.
      return new SelectCreditCardViewBinding((ConstraintLayout) rootView, barrier, container,
          divider, editMethod, methodExpirationDate, methodExpirationWarning, methodIcon,
          methodMaskedValue, methodSelectionButton, methodTypeLabel, paymentAmountMaxError);
    }
    // The numeric ID is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
