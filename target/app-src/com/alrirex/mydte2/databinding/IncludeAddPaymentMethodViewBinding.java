package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.alrirex.mydte2.ui.customviews.BannerLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the children of include_add_payment_method_view. Three of them are wrapped in their own
 * binding types, and container is the root itself rather than a looked-up child.
 */
public final class IncludeAddPaymentMethodViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomViewToggleBinding accountToggle;

  @NonNull
  public final TextView accountTypeLabel;

  @NonNull
  public final ComposeView achCheckbox;

  @NonNull
  public final Layer bankAccountForm;

  @NonNull
  public final TextInputEditText bankAccountName;

  @NonNull
  public final TextInputLayout bankAccountNameLayout;

  @NonNull
  public final TextInputEditText bankAccountNumber;

  @NonNull
  public final TextInputLayout bankAccountNumberLayout;

  @NonNull
  public final TextInputEditText bankRepeatAccountNumber;

  @NonNull
  public final TextInputLayout bankRepeatAccountNumberLayout;

  @NonNull
  public final TextInputEditText bankRoutingNumber;

  @NonNull
  public final TextInputLayout bankRoutingNumberLayout;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Flow cardIconContainer;

  @NonNull
  public final BankCheckingSelectableViewBinding checkingSelectableView;

  /**
   * The same object that getRoot returns.
   */
  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText creditCardExpirationDate;

  @NonNull
  public final TextInputLayout creditCardExpirationDateLayout;

  @NonNull
  public final Layer creditCardForm;

  @NonNull
  public final TextInputEditText creditCardName;

  @NonNull
  public final TextInputLayout creditCardNameLayout;

  @NonNull
  public final TextInputEditText creditCardNumber;

  @NonNull
  public final TextInputLayout creditCardNumberLayout;

  @NonNull
  public final ImageView discoverIcon;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Barrier labelBarrier;

  @NonNull
  public final ImageView masterIcon;

  @NonNull
  public final TextInputEditText paymentNickname;

  @NonNull
  public final TextInputLayout paymentNicknameLayout;

  @NonNull
  public final BannerLayout processingFeeBanner;

  @NonNull
  public final BankSavingSelectableViewBinding savingsSelectableView;

  @NonNull
  public final TextInputEditText securityCode;

  @NonNull
  public final TextInputLayout securityCodeLayout;

  @NonNull
  public final Barrier topbarrier;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView visaIcon;

  /**
   * The order of the arguments must match the call at the end of bind. Every one is non-null by
   * then, because bind only reaches that call after all its checks pass.
   */
  private IncludeAddPaymentMethodViewBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomViewToggleBinding accountToggle, @NonNull TextView accountTypeLabel,
      @NonNull ComposeView achCheckbox, @NonNull Layer bankAccountForm,
      @NonNull TextInputEditText bankAccountName, @NonNull TextInputLayout bankAccountNameLayout,
      @NonNull TextInputEditText bankAccountNumber,
      @NonNull TextInputLayout bankAccountNumberLayout,
      @NonNull TextInputEditText bankRepeatAccountNumber,
      @NonNull TextInputLayout bankRepeatAccountNumberLayout,
      @NonNull TextInputEditText bankRoutingNumber,
      @NonNull TextInputLayout bankRoutingNumberLayout, @NonNull Barrier barrier,
      @NonNull Flow cardIconContainer,
      @NonNull BankCheckingSelectableViewBinding checkingSelectableView,
      @NonNull NestedScrollView container, @NonNull TextInputEditText creditCardExpirationDate,
      @NonNull TextInputLayout creditCardExpirationDateLayout, @NonNull Layer creditCardForm,
      @NonNull TextInputEditText creditCardName,
      @NonNull TextInputLayout creditCardNameLayout,
      @NonNull TextInputEditText creditCardNumber, @NonNull TextInputLayout creditCardNumberLayout,
      @NonNull ImageView discoverIcon, @NonNull Guideline guideline,
      @NonNull Barrier labelBarrier, @NonNull ImageView masterIcon,
      @NonNull TextInputEditText paymentNickname,
      @NonNull TextInputLayout paymentNicknameLayout, @NonNull BannerLayout processingFeeBanner,
      @NonNull BankSavingSelectableViewBinding savingsSelectableView,
      @NonNull TextInputEditText securityCode, @NonNull TextInputLayout securityCodeLayout,
      @NonNull Barrier topbarrier, @NonNull TextView tvTitle, @NonNull ImageView visaIcon) {
    this.rootView = rootView;
    this.accountToggle = accountToggle;
    this.accountTypeLabel = accountTypeLabel;
    this.achCheckbox = achCheckbox;
    this.bankAccountForm = bankAccountForm;
    this.bankAccountName = bankAccountName;
    this.bankAccountNameLayout = bankAccountNameLayout;
    this.bankAccountNumber = bankAccountNumber;
    this.bankAccountNumberLayout = bankAccountNumberLayout;
    this.bankRepeatAccountNumber = bankRepeatAccountNumber;
    this.bankRepeatAccountNumberLayout = bankRepeatAccountNumberLayout;
    this.bankRoutingNumber = bankRoutingNumber;
    this.bankRoutingNumberLayout = bankRoutingNumberLayout;
    this.barrier = barrier;
    this.cardIconContainer = cardIconContainer;
    this.checkingSelectableView = checkingSelectableView;
    this.container = container;
    this.creditCardExpirationDate = creditCardExpirationDate;
    this.creditCardExpirationDateLayout = creditCardExpirationDateLayout;
    this.creditCardForm = creditCardForm;
    this.creditCardName = creditCardName;
    this.creditCardNameLayout = creditCardNameLayout;
    this.creditCardNumber = creditCardNumber;
    this.creditCardNumberLayout = creditCardNumberLayout;
    this.discoverIcon = discoverIcon;
    this.guideline = guideline;
    this.labelBarrier = labelBarrier;
    this.masterIcon = masterIcon;
    this.paymentNickname = paymentNickname;
    this.paymentNicknameLayout = paymentNicknameLayout;
    this.processingFeeBanner = processingFeeBanner;
    this.savingsSelectableView = savingsSelectableView;
    this.securityCode = securityCode;
    this.securityCodeLayout = securityCodeLayout;
    this.topbarrier = topbarrier;
    this.tvTitle = tvTitle;
    this.visaIcon = visaIcon;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAddPaymentMethodViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAddPaymentMethodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; attaching afterwards keeps bind
    // working on the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.include_add_payment_method_view, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAddPaymentMethodViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Lookups stop at the first absent id, so only one missing view is ever reported. Nested binds
    // further down can throw earlier, with an id from their own layout, before a later missing id
    // in this layout is checked.
    missingId: {
      id = R.id.account_toggle;
      // Looked up as a plain View because it is exposed through its own binding rather than as a
      // widget.
      View accountToggle = ViewBindings.findChildViewById(rootView, id);
      if (accountToggle == null) {
        break missingId;
      }
      // Any child missing inside the toggle makes CustomViewToggleBinding.bind throw. In that case
      // the message at the end of this method is never built.
      CustomViewToggleBinding binding_accountToggle = CustomViewToggleBinding.bind(accountToggle);

      id = R.id.account_type_label;
      TextView accountTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeLabel == null) {
        break missingId;
      }

      id = R.id.ach_checkbox;
      ComposeView achCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (achCheckbox == null) {
        break missingId;
      }

      id = R.id.bank_account_form;
      Layer bankAccountForm = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountForm == null) {
        break missingId;
      }

      id = R.id.bank_account_name;
      TextInputEditText bankAccountName = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountName == null) {
        break missingId;
      }

      id = R.id.bank_account_name_layout;
      TextInputLayout bankAccountNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNameLayout == null) {
        break missingId;
      }

      id = R.id.bank_account_number;
      TextInputEditText bankAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNumber == null) {
        break missingId;
      }

      id = R.id.bank_account_number_layout;
      TextInputLayout bankAccountNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNumberLayout == null) {
        break missingId;
      }

      id = R.id.bank_repeat_account_number;
      TextInputEditText bankRepeatAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (bankRepeatAccountNumber == null) {
        break missingId;
      }

      id = R.id.bank_repeat_account_number_layout;
      TextInputLayout bankRepeatAccountNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankRepeatAccountNumberLayout == null) {
        break missingId;
      }

      id = R.id.bank_routing_number;
      TextInputEditText bankRoutingNumber = ViewBindings.findChildViewById(rootView, id);
      if (bankRoutingNumber == null) {
        break missingId;
      }

      id = R.id.bank_routing_number_layout;
      TextInputLayout bankRoutingNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankRoutingNumberLayout == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.card_icon_container;
      Flow cardIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardIconContainer == null) {
        break missingId;
      }

      id = R.id.checking_selectable_view;
      // A plain View for the same reason as the toggle: the field holds a binding, not the view.
      View checkingSelectableView = ViewBindings.findChildViewById(rootView, id);
      if (checkingSelectableView == null) {
        break missingId;
      }
      // Failures for the checking view's own children surface from its bind call, not from the
      // message below.
      BankCheckingSelectableViewBinding binding_checkingSelectableView = BankCheckingSelectableViewBinding.bind(checkingSelectableView);

      // Needs no lookup and so can never be the missing id. A root that is not a NestedScrollView
      // throws ClassCastException here, after the lookups above have already succeeded.
      NestedScrollView container = (NestedScrollView) rootView;

      id = R.id.credit_card_expiration_date;
      TextInputEditText creditCardExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (creditCardExpirationDate == null) {
        break missingId;
      }

      id = R.id.credit_card_expiration_date_layout;
      TextInputLayout creditCardExpirationDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditCardExpirationDateLayout == null) {
        break missingId;
      }

      id = R.id.credit_card_form;
      Layer creditCardForm = ViewBindings.findChildViewById(rootView, id);
      if (creditCardForm == null) {
        break missingId;
      }

      id = R.id.credit_card_name;
      TextInputEditText creditCardName = ViewBindings.findChildViewById(rootView, id);
      if (creditCardName == null) {
        break missingId;
      }

      id = R.id.credit_card_name_layout;
      TextInputLayout creditCardNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditCardNameLayout == null) {
        break missingId;
      }

      id = R.id.credit_card_number;
      TextInputEditText creditCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (creditCardNumber == null) {
        break missingId;
      }

      id = R.id.credit_card_number_layout;
      TextInputLayout creditCardNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditCardNumberLayout == null) {
        break missingId;
      }

      id = R.id.discover_icon;
      ImageView discoverIcon = ViewBindings.findChildViewById(rootView, id);
      if (discoverIcon == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.labelBarrier;
      Barrier labelBarrier = ViewBindings.findChildViewById(rootView, id);
      if (labelBarrier == null) {
        break missingId;
      }

      id = R.id.master_icon;
      ImageView masterIcon = ViewBindings.findChildViewById(rootView, id);
      if (masterIcon == null) {
        break missingId;
      }

      id = R.id.payment_nickname;
      TextInputEditText paymentNickname = ViewBindings.findChildViewById(rootView, id);
      if (paymentNickname == null) {
        break missingId;
      }

      id = R.id.payment_nickname_layout;
      TextInputLayout paymentNicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentNicknameLayout == null) {
        break missingId;
      }

      id = R.id.processing_fee_banner;
      BannerLayout processingFeeBanner = ViewBindings.findChildViewById(rootView, id);
      if (processingFeeBanner == null) {
        break missingId;
      }

      id = R.id.savings_selectable_view;
      // A plain View for the same reason as the toggle: the field holds a binding, not the view.
      View savingsSelectableView = ViewBindings.findChildViewById(rootView, id);
      if (savingsSelectableView == null) {
        break missingId;
      }
      // Failures for the savings view's own children surface from its bind call, not from the
      // message below.
      BankSavingSelectableViewBinding binding_savingsSelectableView = BankSavingSelectableViewBinding.bind(savingsSelectableView);

      id = R.id.security_code;
      TextInputEditText securityCode = ViewBindings.findChildViewById(rootView, id);
      if (securityCode == null) {
        break missingId;
      }

      id = R.id.security_code_layout;
      TextInputLayout securityCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (securityCodeLayout == null) {
        break missingId;
      }

      id = R.id.topbarrier;
      Barrier topbarrier = ViewBindings.findChildViewById(rootView, id);
      if (topbarrier == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.visa_icon;
      ImageView visaIcon = ViewBindings.findChildViewById(rootView, id);
      if (visaIcon == null) {
        break missingId;
      }

      // The root was already cast at the container step, so this cast cannot fail once execution
      // gets here. Both container and the root field end up as the same view.
      return new IncludeAddPaymentMethodViewBinding((NestedScrollView) rootView, binding_accountToggle,
          accountTypeLabel, achCheckbox, bankAccountForm, bankAccountName, bankAccountNameLayout,
          bankAccountNumber, bankAccountNumberLayout, bankRepeatAccountNumber,
          bankRepeatAccountNumberLayout, bankRoutingNumber, bankRoutingNumberLayout, barrier,
          cardIconContainer, binding_checkingSelectableView, container, creditCardExpirationDate,
          creditCardExpirationDateLayout, creditCardForm, creditCardName, creditCardNameLayout,
          creditCardNumber, creditCardNumberLayout, discoverIcon, guideline, labelBarrier,
          masterIcon, paymentNickname, paymentNicknameLayout, processingFeeBanner,
          binding_savingsSelectableView, securityCode, securityCodeLayout, topbarrier, tvTitle,
          visaIcon);
    }
    // Reached only through a break, when id still holds the lookup that failed. Errors from the
    // nested bind calls never pass through here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
