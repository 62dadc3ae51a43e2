/*
 * Shows a guest account's number, its balance due as currency and, when there is one, its address.
 * The three TextViews are bound by a subclass after inflation, so setAccountInfo works only once
 * that has happened.
 */
package com.alrirex.mydte.views.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrirex.mydte.models.account.guest.GuestAccount;
import com.alrirex.mydte.models.account.guest.GuestAddress;
import com.alrirex.mydte.utils.CurrencyUtils;

public class AccountSummaryGuestView  extends LinearLayout {


    public AccountSummaryGuestView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AccountSummaryGuestView(Context context) {
        super(context);
    }

    protected TextView amountDueTextView;
    protected TextView accountNumber;
    protected TextView accountAddress;



    /**
     * basicAccount must be non-null. With no guest address the address line is set to GONE and
     * takes no layout space; a later call with an address makes it visible again.
     */
    public void setAccountInfo(GuestAccount basicAccount) {
        accountNumber.setText(basicAccount.getDisplayAccountNumber());
        amountDueTextView.setText(CurrencyUtils.formatDoubleAsCurrency(basicAccount.getBalance()));
        GuestAddress guestAddress = basicAccount.getGuestAddress();
        if(guestAddress != null) {
            accountAddress.setVisibility(VISIBLE);
            accountAddress.setText(guestAddress.getDisplayAddress());
        }else {
            accountAddress.setVisibility(GONE);
        }
    }
}
