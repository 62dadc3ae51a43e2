/*
 * Subclass of AccountSummaryGuestView that, through AndroidAnnotations, inflates the expanded
 * guest summary layout into this view on the first onFinishInflate and binds its three TextViews.
 * It injects nothing and runs no setup after binding. The build methods trigger inflation for
 * views made in code.
 */
package com.alrirex.mydte.views.payment;

import android.content.Context;
import android.view.View;
import android.util.AttributeSet;
import android.widget.TextView;

import com.alrirex.mydte.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AccountSummaryGuestView_
    extends AccountSummaryGuestView
    implements OnViewChangedListener
{

    // View.findViewById is final here, so the views are looked up through this HasViews.
    private final HasViews hasViews_ = new HasViews() {
        public View findViewById(int id) {
            return AccountSummaryGuestView_.this.findViewById(id);
        }
    };

    /**
     * Set on the first inflation, so a second onFinishInflate call neither inflates the layout
     * again nor rebinds the fields.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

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
        // onFinishInflate is called here because a view built in code does not get it from the
        // framework, and the fields stay null until it runs.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_payment_account_expanded_summary_guest, this);
            onViewChangedNotifier_.notifyViewChanged(hasViews_);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration happens while this view's own notifier is installed, and the previous
        // notifier is put back afterwards so other components keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static AccountSummaryGuestView build(Context context, AttributeSet attrs) {
        AccountSummaryGuestView_ instance = new AccountSummaryGuestView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Fields are bound by id from the inflated layout; an id missing from that layout leaves
        // its field null.
        accountAddress = ((TextView) hasViews.findViewById(R.id.ASES_accountAddress));
        amountDueTextView = ((TextView) hasViews.findViewById(R.id.ASES_amountDue));
        accountNumber = ((TextView) hasViews.findViewById(R.id.ASES_accountNumber));
    }

}
