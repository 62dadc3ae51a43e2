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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.alrirex.mydte2.ui.customviews.BannerLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed handles for every view in the autopay payment-method layout. An instance only comes from
 * bind(), so every field is non-null once construction succeeds.
 */
public final class IncludeDialogAddAutopayPaymentMethodViewBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

/**
 * Holds a nested binding rather than a View because this id marks an included layout. The same
 * applies to bottomsheetHeader, checkingSelectableView and savingsSelectableView.
 */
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
public final BannerLayout cutoffBanner;

@NonNull
public final ImageView discoverIcon;

@NonNull
public final Guideline guideline;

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
 * Private so that bind() is the only path in, and it builds an instance only after every lookup
 * succeeded.
 */
private IncludeDialogAddAutopayPaymentMethodViewBinding(@NonNull ConstraintLayout rootView,
    @NonNull CustomViewToggleBinding accountToggle, @NonNull TextView accountTypeLabel,
    @NonNull ComposeView achCheckbox, @NonNull Layer bankAccountForm,
    @NonNull TextInputEditText bankAccountName, @NonNull TextInputLayout bankAccountNameLayout,
    @NonNull TextInputEditText bankAccountNumber, @NonNull TextInputLayout bankAccountNumberLayout,
    @NonNull TextInputEditText bankRepeatAccountNumber,
    @NonNull TextInputLayout bankRepeatAccountNumberLayout,
    @NonNull TextInputEditText bankRoutingNumber,
    @NonNull TextInputLayout bankRoutingNumberLayout, @NonNull Barrier barrier,
    @NonNull IncludeBottomsheetHeaderBinding bottomsheetHeader,
    @NonNull Flow cardIconContainer, @NonNull BankCheckingSelectableViewBinding checkingSelectableView,
    @NonNull NestedScrollView container, @NonNull TextInputEditText creditCardExpirationDate,
    @NonNull TextInputLayout creditCardExpirationDateLayout, @NonNull Layer creditCardForm,
    @NonNull TextInputEditText creditCardName, @NonNull TextInputLayout creditCardNameLayout,
    @NonNull TextInputEditText creditCardNumber,
    @NonNull TextInputLayout creditCardNumberLayout, @NonNull BannerLayout cutoffBanner,
    @NonNull ImageView discoverIcon, @NonNull Guideline guideline,
    @NonNull Barrier lowerBarrier, @NonNull ConstraintLayout mainSheet,
    @NonNull ImageView masterIcon, @NonNull TextInputEditText paymentNickname,
    @NonNull TextInputLayout paymentNicknameLayout, @NonNull BannerLayout processingFeeBanner,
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
  this.barrier = barrier;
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
  this.cutoffBanner = cutoffBanner;
  this.discoverIcon = discoverIcon;
  this.guideline = guideline;
  this.lowerBarrier = lowerBarrier;
  this.mainSheet = mainSheet;
  this.masterIcon = masterIcon;
  this.paymentNickname = paymentNickname;
  this.paymentNicknameLayout = paymentNicknameLayout;
  this.processingFeeBanner = processingFeeBanner;
  this.savingsSelectableView = savingsSelectableView;
  this.securityCode = securityCode;
  this.securityCodeLayout = securityCodeLayout;
  this.upperBarrier = upperBarrier;
  this.visaIcon = visaIcon;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  // Returns the same view passed to bind(), cast to ConstraintLayout.
  return rootView;
}

@NonNull
public static IncludeDialogAddAutopayPaymentMethodViewBinding inflate(
    @NonNull LayoutInflater inflater) {
  // With a null parent the inflater has no parent to build layout params for, so layout_*
  // attributes on the XML root are not applied until the caller adds the view somewhere.
  return inflate(inflater, null, false);
}

@NonNull
public static IncludeDialogAddAutopayPaymentMethodViewBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflates against parent without attaching, so the root gets layout params suited to the parent
  // type. Adding it happens separately below, and only when asked.
  View root = inflater.inflate(R.layout.include_dialog_add_autopay_payment_method_view, parent, false);
  if (attachToParent) {
    // When attachToParent is true the parent must be non-null, or this throws
    // NullPointerException. Views are bound only after being added.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static IncludeDialogAddAutopayPaymentMethodViewBinding bind(@NonNull View rootView) {
  // Looks up every required child view; the first missing one breaks out with its id.
  int id;
  // The label block ends in a return, so falling out of it always means some lookup failed. The id
  // variable then still holds the id that was being looked up.
  missingId: {
    id = R.id.account_toggle;
    // findChildViewById searches the children of rootView, not rootView itself, so an id placed on
    // the root would count as missing. With duplicate ids in the tree, the first match found is
    // bound.
    View accountToggle = ViewBindings.findChildViewById(rootView, id);
    if (accountToggle == null) {
      break missingId;
    }
    // The nested bind runs before the remaining lookups. If the included layout lacks one of its
    // own views, that nested call throws first and names that inner id instead.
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

    id = R.id.bottomsheet_header;
    // Looked up as a plain View because only the nested binding needs its concrete type.
    View bottomsheetHeader = ViewBindings.findChildViewById(rootView, id);
    if (bottomsheetHeader == null) {
      break missingId;
    }
    // Same ordering as accountToggle: a missing view inside the header surfaces here, before any
    // later id in this layout is checked.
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
    // Same ordering as accountToggle: failures inside the checking item surface here.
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

    id = R.id.cutoff_banner;
    BannerLayout cutoffBanner = ViewBindings.findChildViewById(rootView, id);
    if (cutoffBanner == null) {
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

    // The id is camelCase here, unlike the snake_case ids around it, and must match the layout
    // exactly. upperBarrier below follows the same pattern.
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

    id = R.id.savings_selectable_view;
    View savingsSelectableView = ViewBindings.findChildViewById(rootView, id);
    if (savingsSelectableView == null) {
      break missingId;
    }
    // Same ordering as accountToggle: failures inside the savings item surface here.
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

    // The cast happens only after every child was found. A layout whose root is not a
    // ConstraintLayout therefore fails here with ClassCastException, not with the missing-view
    // error.
    return new IncludeDialogAddAutopayPaymentMethodViewBinding((ConstraintLayout) rootView,
        binding_accountToggle, accountTypeLabel, achCheckbox, bankAccountForm, bankAccountName,
        bankAccountNameLayout, bankAccountNumber, bankAccountNumberLayout, bankRepeatAccountNumber,
        bankRepeatAccountNumberLayout, bankRoutingNumber, bankRoutingNumberLayout, barrier,
        binding_bottomsheetHeader, cardIconContainer, binding_checkingSelectableView, container,
        creditCardExpirationDate, creditCardExpirationDateLayout, creditCardForm, creditCardName,
        creditCardNameLayout, creditCardNumber, creditCardNumberLayout, cutoffBanner, discoverIcon,
        guideline, lowerBarrier, mainSheet, masterIcon, paymentNickname, paymentNicknameLayout,
        processingFeeBanner, binding_savingsSelectableView, securityCode, securityCodeLayout,
        upperBarrier, visaIcon);
  }
  // Turns the numeric id into "package:type/entry" form for the message. For a missing visa_icon
  // the text ends in ":id/visa_icon".
  String missingId = rootView.getResources().getResourceName(id);
  // Only the first missing view in the lookup order above is reported. Reordering the lookups
  // changes which id appears when several are absent.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
