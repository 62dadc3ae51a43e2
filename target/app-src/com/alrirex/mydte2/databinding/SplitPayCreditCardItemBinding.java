package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds typed references to every child of split_pay_credit_card_item that bind needs. All fields
 * are set once and are never null afterwards.
 */
public final class SplitPayCreditCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox accountCheckbox;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View cardTouchArea;

  /**
   * This is the same object as rootView. It is kept under its layout id name so callers can use
   * either one.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView defaultBadge;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView editMethod;

  @NonNull
  public final AppCompatTextView feeValue;

  @NonNull
  public final Flow flow;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final AppCompatTextView methodExpirationDate;

  @NonNull
  public final AppCompatTextView methodExpirationWarning;

  @NonNull
  public final AppCompatImageView methodIcon;

  @NonNull
  public final AppCompatTextView methodMaskedValue;

  @NonNull
  public final AppCompatTextView methodTypeLabel;

  @NonNull
  public final TextInputEditText paymentAmount;

  @NonNull
  public final LinearLayout paymentAmountContainer;

  @NonNull
  public final TextInputLayout paymentAmountLabel;

  @NonNull
  public final AppCompatTextView processingFeeLabel;

  @NonNull
  public final ConstraintLayout processingFeeLine;

  /**
   * The constructor is private, so instances come only from bind, after every required child has
   * been found.
   */
  private SplitPayCreditCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox accountCheckbox, @NonNull Barrier barrier,
      @NonNull View cardTouchArea, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView defaultBadge, @NonNull View divider,
      @NonNull AppCompatImageView editMethod, @NonNull AppCompatTextView feeValue,
      @NonNull Flow flow, @NonNull ConstraintLayout itemContainer,
      @NonNull AppCompatTextView methodExpirationDate,
      @NonNull AppCompatTextView methodExpirationWarning, @NonNull AppCompatImageView methodIcon,
      @NonNull AppCompatTextView methodMaskedValue, @NonNull AppCompatTextView methodTypeLabel,
      @NonNull TextInputEditText paymentAmount, @NonNull LinearLayout paymentAmountContainer,
      @NonNull TextInputLayout paymentAmountLabel, @NonNull AppCompatTextView processingFeeLabel,
      @NonNull ConstraintLayout processingFeeLine) {
    this.rootView = rootView;
    this.accountCheckbox = accountCheckbox;
    this.barrier = barrier;
    this.cardTouchArea = cardTouchArea;
    this.container = container;
    this.defaultBadge = defaultBadge;
    this.divider = divider;
    this.editMethod = editMethod;
    this.feeValue = feeValue;
    this.flow = flow;
    this.itemContainer = itemContainer;
    this.methodExpirationDate = methodExpirationDate;
    this.methodExpirationWarning = methodExpirationWarning;
    this.methodIcon = methodIcon;
    this.methodMaskedValue = methodMaskedValue;
    this.methodTypeLabel = methodTypeLabel;
    this.paymentAmount = paymentAmount;
    this.paymentAmountContainer = paymentAmountContainer;
    this.paymentAmountLabel = paymentAmountLabel;
    this.processingFeeLabel = processingFeeLabel;
    this.processingFeeLine = processingFeeLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitPayCreditCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitPayCreditCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent so that parent supplies its layout params, but the
    // inflater never attaches it.
    View root = inflater.inflate(R.layout.split_pay_credit_card_item, parent, false);
    // Attaching happens here instead. Passing true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated view. Children are looked up in field order, and the first one that
   * is absent stops the search. A view of the wrong class fails at its assignment with a
   * ClassCastException and never reaches the message below.
   */
  @NonNull
  public static SplitPayCreditCardItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is written before every lookup so that, after a break, it names the view that was not
      // found.
      id = R.id.account_checkbox;
      MaterialCheckBox accountCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (accountCheckbox == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.card_touch_area;
      View cardTouchArea = ViewBindings.findChildViewById(rootView, id);
      if (cardTouchArea == null) {
        break missingId;
      }

      // The root carries the container id, and the child lookup searches only below the root, so
      // the root is cast instead of looked up. A root that is not a ConstraintLayout throws a
      // ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.default_badge;
      AppCompatImageView defaultBadge = ViewBindings.findChildViewById(rootView, id);
      if (defaultBadge == null) {
        break missingId;
      }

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

      id = R.id.fee_value;
      AppCompatTextView feeValue = ViewBindings.findChildViewById(rootView, id);
      if (feeValue == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.item_container;
      ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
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

      id = R.id.method_type_label;
      AppCompatTextView methodTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (methodTypeLabel == null) {
        break missingId;
      }

      id = R.id.payment_amount;
      TextInputEditText paymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.payment_amount_container;
      LinearLayout paymentAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountContainer == null) {
        break missingId;
      }

      id = R.id.payment_amount_label;
      TextInputLayout paymentAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountLabel == null) {
        break missingId;
      }

      id = R.id.processing_fee_label;
      AppCompatTextView processingFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (processingFeeLabel == null) {
        break missingId;
      }

      id = R.id.processing_fee_line;
      ConstraintLayout processingFeeLine = ViewBindings.findChildViewById(rootView, id);
      if (processingFeeLine == null) {
        break missingId;
      }

      return new SplitPayCreditCardItemBinding((ConstraintLayout) rootView, accountCheckbox,
          barrier, cardTouchArea, container, defaultBadge, divider, editMethod, feeValue, flow,
          itemContainer, methodExpirationDate, methodExpirationWarning, methodIcon,
          methodMaskedValue, methodTypeLabel, paymentAmount, paymentAmountContainer,
          paymentAmountLabel, processingFeeLabel, processingFeeLine);
    }
    // This is reached only through a break. The resource name turns the numeric id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
