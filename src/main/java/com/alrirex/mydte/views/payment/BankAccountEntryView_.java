package com.alrirex.mydte.views.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

import com.alrirex.mydte.R;
import com.alrirex.mydte.views.verifiededittext.ToolTipVerifiedEditText;
import com.alrirex.mydte.views.verifiededittext.VerifiedEditText;

import org.a.a.c.a_2;
import org.a.a.c.b_2;
import org.a.a.c.c;

public final class BankAccountEntryView_
    extends BankAccountEntryView
    implements a_2, b_2
{

    private boolean alreadyInflated_ = false;

    private final c onViewChangedNotifier_ = new c();

    public BankAccountEntryView_(Context context) {
        super(context);
        init_();
    }

    public BankAccountEntryView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static BankAccountEntryView build(Context context) {
        BankAccountEntryView_ instance = new BankAccountEntryView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Same once-only guard: build() and XML inflation both reach this method.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.payment_entry_view_bank, this);
            onViewChangedNotifier_.a((a_2) this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        c previousNotifier = c.a(onViewChangedNotifier_);
        c.a((b_2) this);
        c.a(previousNotifier);
    }

    public static BankAccountEntryView build(Context context, AttributeSet attrs) {
        BankAccountEntryView_ instance = new BankAccountEntryView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(a_2 hasViews) {
        bankAccountName = ((VerifiedEditText) hasViews.findViewById(R.id.authorize_payment_bank_name));
        bankRoutingNumber = ((ToolTipVerifiedEditText) hasViews.findViewById(R.id.authorize_payment_bank_routing));
        bankAccountNumber = ((ToolTipVerifiedEditText) hasViews.findViewById(R.id.authorize_payment_bank_number));
        confirmBankAccountNumber = ((VerifiedEditText) hasViews.findViewById(R.id.authorize_payment_bank_number_confirm));
        bankAccountType = ((Spinner) hasViews.findViewById(R.id.authorize_payment_bank_account_type));
        // setToolTips and setSpinnerOptions need the fields bound above, so they must stay after
        // them.
        setToolTips();
        setSpinnerOptions();
    }

}
