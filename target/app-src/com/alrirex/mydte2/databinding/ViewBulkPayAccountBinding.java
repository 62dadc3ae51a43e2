package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;

/**
 * Binds view_bulk_pay_account, whose root is a CardView. accountCard and getRoot() are the same
 * object.
 */
public final class ViewBulkPayAccountBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView accountBalance;

  @NonNull
  public final CardView accountCard;

  @NonNull
  public final TextView accountDueDate;

  @NonNull
  public final AppCompatTextView accountNumber;

  @NonNull
  public final ImageView accountSelectionArrow;

  @NonNull
  public final TextView accountStreetAddress;

  @NonNull
  public final LinearLayout inlineMessageContainer;

  @NonNull
  public final TextView zipCode;

  private ViewBulkPayAccountBinding(@NonNull CardView rootView, @NonNull TextView accountBalance,
      @NonNull CardView accountCard, @NonNull TextView accountDueDate,
      @NonNull AppCompatTextView accountNumber, @NonNull ImageView accountSelectionArrow,
      @NonNull TextView accountStreetAddress, @NonNull LinearLayout inlineMessageContainer,
      @NonNull TextView zipCode) {
    this.rootView = rootView;
    this.accountBalance = accountBalance;
    this.accountCard = accountCard;
    this.accountDueDate = accountDueDate;
    this.accountNumber = accountNumber;
    this.accountSelectionArrow = accountSelectionArrow;
    this.accountStreetAddress = accountStreetAddress;
    this.inlineMessageContainer = inlineMessageContainer;
    this.zipCode = zipCode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBulkPayAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBulkPayAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bulk_pay_account, parent, false);
    // parent must be non-null when attachToParent is true. Otherwise parent is used only for
    // layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBulkPayAccountBinding bind(@NonNull View rootView) {
    // Updated before each lookup in field order, so after a break it names the first missing
    // child. accountCard needs no id because it is the root.
    int id;
    missingId: {
      id = R.id.account_balance;
      TextView accountBalance = ViewBindings.findChildViewById(rootView, id);
      if (accountBalance == null) {
        break missingId;
      }

      // The root is not searched by findChildViewById, so the card is taken by cast. A root of
      // another type throws ClassCastException here, after account_balance was already found.
      CardView accountCard = (CardView) rootView;

      id = R.id.account_due_date;
      TextView accountDueDate = ViewBindings.findChildViewById(rootView, id);
      if (accountDueDate == null) {
        break missingId;
      }

      id = R.id.account_number;
      AppCompatTextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.account_selection_arrow;
      ImageView accountSelectionArrow = ViewBindings.findChildViewById(rootView, id);
      if (accountSelectionArrow == null) {
        break missingId;
      }

      id = R.id.account_street_address;
      TextView accountStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (accountStreetAddress == null) {
        break missingId;
      }

      id = R.id.inline_message_container;
      // Only the container is bound. Any views inside it are not reached through this class.
      LinearLayout inlineMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (inlineMessageContainer == null) {
        break missingId;
      }

      id = R.id.zip_code;
      TextView zipCode = ViewBindings.findChildViewById(rootView, id);
      if (zipCode == null) {
        break missingId;
      }

      return new ViewBulkPayAccountBinding((CardView) rootView, accountBalance, accountCard,
          accountDueDate, accountNumber, accountSelectionArrow, accountStreetAddress,
          inlineMessageContainer, zipCode);
    }
    // getResourceName turns the numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
