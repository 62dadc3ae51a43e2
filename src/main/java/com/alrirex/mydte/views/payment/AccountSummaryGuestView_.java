package com.alrirex.mydte.views.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.alrirex.mydte.R;

import org.a.a.c.a_2;
import org.a.a.c.b_2;
import org.a.a.c.c;

public final class AccountSummaryGuestView_
    extends AccountSummaryGuestView
    implements a_2, b_2
{

    private boolean alreadyInflated_ = false;

    private final c onViewChangedNotifier_ = new c();

    public AccountSummaryGuestView_(Context context) {
        super(context);
        init_();
    }

    public AccountSummaryGuestView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static AccountSummaryGuestView build(Context context) {
        AccountSummaryGuestView_ instance = new AccountSummaryGuestView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Inflates only once. build() calls this method directly and layout inflation reaches it
        // too, and a second inflate would add the children again.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_payment_account_expanded_summary_guest, this);
            onViewChangedNotifier_.a((a_2) this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        c previousNotifier = c.a(onViewChangedNotifier_);
        c.a((b_2) this);
        c.a(previousNotifier);
    }

    public static AccountSummaryGuestView build(Context context, AttributeSet attrs) {
        AccountSummaryGuestView_ instance = new AccountSummaryGuestView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(a_2 hasViews) {
        // These ids must exist in view_payment_account_expanded_summary_guest. Otherwise the
        // fields stay null and setAccountInfo throws.
        accountAddress = ((TextView) hasViews.findViewById(R.id.ASES_accountAddress));
        amountDueTextView = ((TextView) hasViews.findViewById(R.id.ASES_amountDue));
        accountNumber = ((TextView) hasViews.findViewById(R.id.ASES_accountNumber));
    }

}
