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
 * The Split pay bank item.
 */
public final class SplitPayBankItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout. getRoot returns it, and container refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Account checkbox.
   */
  @NonNull
  public final MaterialCheckBox accountCheckbox;

  /**
   * The Barrier.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * The Card touch area.
   */
  @NonNull
  public final View cardTouchArea;

  /**
   * The Container.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * The Default badge.
   */
  @NonNull
  public final AppCompatImageView defaultBadge;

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
   * The Flow.
   */
  @NonNull
  public final Flow flow;

  /**
   * The Item container.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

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
   * The Method type label.
   */
  @NonNull
  public final AppCompatTextView methodTypeLabel;

  /**
   * The Payment amount.
   */
  @NonNull
  public final TextInputEditText paymentAmount;

  /**
   * The Payment amount container.
   */
  @NonNull
  public final LinearLayout paymentAmountContainer;

  /**
   * The Payment amount label.
   */
  @NonNull
  public final TextInputLayout paymentAmountLabel;

  /**
   * The constructor is private, so instances come only from bind, after all lookups succeeded.
   */
  private SplitPayBankItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox accountCheckbox, @NonNull Barrier barrier, @NonNull View cardTouchArea,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView defaultBadge,
      @NonNull View divider, @NonNull AppCompatImageView editMethod, @NonNull Flow flow,
      @NonNull ConstraintLayout itemContainer, @NonNull AppCompatImageView methodIcon,
      @NonNull AppCompatTextView methodMaskedValue,
      @NonNull AppCompatTextView methodTypeLabel, @NonNull TextInputEditText paymentAmount,
      @NonNull LinearLayout paymentAmountContainer,
      @NonNull TextInputLayout paymentAmountLabel) {
    this.rootView = rootView;
    this.accountCheckbox = accountCheckbox;
    this.barrier = barrier;
    this.cardTouchArea = cardTouchArea;
    this.container = container;
    this.defaultBadge = defaultBadge;
    this.divider = divider;
    this.editMethod = editMethod;
    this.flow = flow;
    this.itemContainer = itemContainer;
    this.methodIcon = methodIcon;
    this.methodMaskedValue = methodMaskedValue;
    this.methodTypeLabel = methodTypeLabel;
    this.paymentAmount = paymentAmount;
    this.paymentAmountContainer = paymentAmountContainer;
    this.paymentAmountLabel = paymentAmountLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate split pay bank item binding.
   *
   * @param inflater the inflater
   * @return the split pay bank item binding
   */
  @NonNull
  public static SplitPayBankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate split pay bank item binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the split pay bank item binding
   */
  @NonNull
  public static SplitPayBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the layout root, not the parent. The parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.split_pay_bank_item, parent, false);
    // parent may be null only when this is false. Otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind split pay bank item binding.
   *
   * @param rootView the root view
   * @return the split pay bank item binding
   */
  @NonNull
  public static SplitPayBankItemBinding bind(@NonNull View rootView) {
    // id holds the most recent ID looked up, so after a break it identifies the view that was
    // missing.
    int id;
    // Each lookup breaks out on the first missing view, and the remaining lookups are skipped.
    // Only that first ID is reported.
    missingId: {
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

      // container is the root cast directly, not looked up, so it never triggers the missing-view
      // error. A root of another type throws ClassCastException here.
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

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      // itemContainer is found by ID under the root, so it is separate from container, which is
      // the root itself.
      id = R.id.item_container;
      ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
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

      // This is reached only when all fifteen views were found.
      return new SplitPayBankItemBinding((ConstraintLayout) rootView, accountCheckbox, barrier,
          cardTouchArea, container, defaultBadge, divider, editMethod, flow, itemContainer,
          methodIcon, methodMaskedValue, methodTypeLabel, paymentAmount, paymentAmountContainer,
          paymentAmountLabel);
    }
    // The numeric ID is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
