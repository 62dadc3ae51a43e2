package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.alrirex.mydte2.ui.customviews.BannerLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds one reference for each view with an id in the add-payment-method layout, so callers avoid
 * repeated lookups. Instances come only from bind, which checks every field for null first, so no
 * field is ever null.
 */
public final class IncludeDialogAddPaymentMethodViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final IncludeBottomsheetHeaderBinding bottomsheetHeader;

  @NonNull
  public final Flow cardIconContainer;

  @NonNull
  public final BankCheckingSelectableViewBinding checkingSelectableView;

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
  public final LinearLayout inlineMessageContainer;

  @NonNull
  public final Barrier lowerBarrier;

  @NonNull
  public final ConstraintLayout mainSheet;

  @NonNull
  public final ImageView masterIcon;

  @NonNull
  public final TextInputEditText paymentNickname;

  @NonNull
  public final TextInputLayout paymentNicknameLayout;

  @NonNull
  public final BannerLayout processingFeeBanner;

  @NonNull
  public final SwitchMaterial savePaymentMethodSwitch;

  @NonNull
  public final BankSavingSelectableViewBinding savingsSelectableView;

  @NonNull
  public final TextInputEditText securityCode;

  @NonNull
  public final TextInputLayout securityCodeLayout;

  @NonNull
  public final Barrier upperBarrier;

  @NonNull
  public final ImageView visaIcon;

  /**
   * Private, so every instance goes through bind (inflate also ends in bind), where each view has
   * already been found and null-checked.
   */
  private IncludeDialogAddPaymentMethodViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomViewToggleBinding accountToggle, @NonNull TextView accountTypeLabel,
      @NonNull ComposeView achCheckbox, @NonNull Layer bankAccountForm,
      @NonNull TextInputEditText bankAccountName, @NonNull TextInputLayout bankAccountNameLayout,
      @NonNull TextInputEditText bankAccountNumber,
      @NonNull TextInputLayout bankAccountNumberLayout,
      @NonNull TextInputEditText bankRepeatAccountNumber,
      @NonNull TextInputLayout bankRepeatAccountNumberLayout,
      @NonNull TextInputEditText bankRoutingNumber,
      @NonNull TextInputLayout bankRoutingNumberLayout,
      @NonNull IncludeBottomsheetHeaderBinding bottomsheetHeader, @NonNull Flow cardIconContainer,
      @NonNull BankCheckingSelectableViewBinding checkingSelectableView,
      @NonNull NestedScrollView container,
      @NonNull TextInputEditText creditCardExpirationDate,
      @NonNull TextInputLayout creditCardExpirationDateLayout, @NonNull Layer creditCardForm,
      @NonNull TextInputEditText creditCardName, @NonNull TextInputLayout creditCardNameLayout,
      @NonNull TextInputEditText creditCardNumber,
      @NonNull TextInputLayout creditCardNumberLayout, @NonNull ImageView discoverIcon,
      @NonNull Guideline guideline, @NonNull LinearLayout inlineMessageContainer,
      @NonNull Barrier lowerBarrier, @NonNull ConstraintLayout mainSheet,
      @NonNull ImageView masterIcon, @NonNull TextInputEditText paymentNickname,
      @NonNull TextInputLayout paymentNicknameLayout,
      @NonNull BannerLayout processingFeeBanner,
      @NonNull SwitchMaterial savePaymentMethodSwitch,
      @NonNull BankSavingSelectableViewBinding savingsSelectableView,
      @NonNull TextInputEditText securityCode, @NonNull TextInputLayout securityCodeLayout,
      @NonNull Barrier upperBarrier, @NonNull ImageView visaIcon) {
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
    this.bottomsheetHeader = bottomsheetHeader;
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
    this.inlineMessageContainer = inlineMessageContainer;
    this.lowerBarrier = lowerBarrier;
    this.mainSheet = mainSheet;
    this.masterIcon = masterIcon;
    this.paymentNickname = paymentNickname;
    this.paymentNicknameLayout = paymentNicknameLayout;
    this.processingFeeBanner = processingFeeBanner;
    this.savePaymentMethodSwitch = savePaymentMethodSwitch;
    this.savingsSelectableView = savingsSelectableView;
    this.securityCode = securityCode;
    this.securityCodeLayout = securityCodeLayout;
    this.upperBarrier = upperBarrier;
    this.visaIcon = visaIcon;
  }

  /**
   * This is the same view that was passed to bind, the outermost view of the layout. Add this to a
   * container, not one of the inner fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDialogAddPaymentMethodViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation can't take layout params from a parent. A caller that later adds
    // the root to a container must provide its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDialogAddPaymentMethodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the parent only supplies layout
    // params. The returned view is then the layout's own root and not the parent. The addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.include_dialog_add_payment_method_view, parent, false);
    // If parent is null while attachToParent is true, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDialogAddPaymentMethodViewBinding bind(@NonNull View rootView) {
    // Set to the id being looked up before each lookup. When a view is missing, the break leaves
    // it on that id, so the error message names the right view.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below. The block returns
    // only when every view has been found. Lookups run in a fixed order, so if several views are
    // missing, only the first one is reported.
    missingId: {
      id = R.id.account_toggle;
      View accountToggle = ViewBindings.findChildViewById(rootView, id);
      if (accountToggle == null) {
        break missingId;
      }
      // The included layout's root is wrapped in its own binding. That bind throws the same way if
      // one of its own required views is missing, and the lookups after this one never run.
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

      id = R.id.bottomsheet_header;
      View bottomsheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetHeader == null) {
        break missingId;
      }
      // Same nested binding as for the account toggle. A missing view inside the header fails
      // here, not at the end.
      IncludeBottomsheetHeaderBinding binding_bottomsheetHeader = IncludeBottomsheetHeaderBinding.bind(bottomsheetHeader);

      id = R.id.card_icon_container;
      Flow cardIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardIconContainer == null) {
        break missingId;
      }

      id = R.id.checking_selectable_view;
      View checkingSelectableView = ViewBindings.findChildViewById(rootView, id);
      if (checkingSelectableView == null) {
        break missingId;
      }
      // Nested binding for the checking option. A missing view inside it is reported with its own
      // id, not an id from this layout.
      BankCheckingSelectableViewBinding binding_checkingSelectableView = BankCheckingSelectableViewBinding.bind(checkingSelectableView);

      id = R.id.container;
      NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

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

      id = R.id.inline_message_container;
      LinearLayout inlineMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (inlineMessageContainer == null) {
        break missingId;
      }

      // This id is camelCase in the layout, unlike the snake_case ids around it, so its R.id name
      // differs in style from the field name.
      id = R.id.lowerBarrier;
      Barrier lowerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (lowerBarrier == null) {
        break missingId;
      }

      id = R.id.main_sheet;
      ConstraintLayout mainSheet = ViewBindings.findChildViewById(rootView, id);
      if (mainSheet == null) {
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

      id = R.id.save_payment_method_switch;
      SwitchMaterial savePaymentMethodSwitch = ViewBindings.findChildViewById(rootView, id);
      if (savePaymentMethodSwitch == null) {
        break missingId;
      }

      id = R.id.savings_selectable_view;
      View savingsSelectableView = ViewBindings.findChildViewById(rootView, id);
      if (savingsSelectableView == null) {
        break missingId;
      }
      // Nested binding for the savings option, with the same failure behaviour as the other
      // included layouts.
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

      id = R.id.upperBarrier;
      Barrier upperBarrier = ViewBindings.findChildViewById(rootView, id);
      if (upperBarrier == null) {
        break missingId;
      }

      id = R.id.visa_icon;
      ImageView visaIcon = ViewBindings.findChildViewById(rootView, id);
      if (visaIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. Binding a view whose root is some other type throws
      // ClassCastException even when every child was found.
      return new IncludeDialogAddPaymentMethodViewBinding((ConstraintLayout) rootView,
          binding_accountToggle, accountTypeLabel, achCheckbox, bankAccountForm, bankAccountName,
          bankAccountNameLayout, bankAccountNumber, bankAccountNumberLayout,
          bankRepeatAccountNumber, bankRepeatAccountNumberLayout, bankRoutingNumber,
          bankRoutingNumberLayout, binding_bottomsheetHeader, cardIconContainer,
          binding_checkingSelectableView, container, creditCardExpirationDate,
          creditCardExpirationDateLayout, creditCardForm, creditCardName, creditCardNameLayout,
          creditCardNumber, creditCardNumberLayout, discoverIcon, guideline, inlineMessageContainer,
          lowerBarrier, mainSheet, masterIcon, paymentNickname, paymentNicknameLayout,
          processingFeeBanner, savePaymentMethodSwitch, binding_savingsSelectableView,
          securityCode, securityCodeLayout, upperBarrier, visaIcon);
    }
    // Turns the numeric id into its "package:type/name" resource name so the message is readable.
    // An id with no matching resource would make this call throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to handle a layout mismatch. It surfaces as soon as the
    // binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
