/*
 * Subclass of BankAccountEntryView that, through AndroidAnnotations, inflates the bank entry
 * layout into this view on the first onFinishInflate. It then binds the five input fields and sets
 * up the tooltips and the account type spinner. Views made in code use build, which triggers
 * inflation because the framework calls onFinishInflate only for views inflated from XML.
 */
package com.alrirex.mydte.views.payment;

import android.content.Context;
import android.view.View;
import android.util.AttributeSet;
import android.widget.Spinner;

import com.alrirex.mydte.R;
import com.alrirex.mydte.views.verifiededittext.ToolTipVerifiedEditText;
import com.alrirex.mydte.views.verifiededittext.VerifiedEditText;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BankAccountEntryView_
    extends BankAccountEntryView
    implements OnViewChangedListener
{

    // View.findViewById is final here, so the views are looked up through this HasViews.
    private final HasViews hasViews_ = new HasViews() {
        public View findViewById(int id) {
            return BankAccountEntryView_.this.findViewById(id);
        }
    };

    /**
     * Makes inflation and binding happen once even if onFinishInflate is called more than once.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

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
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.payment_entry_view_bank, this);
            // Calls onViewChanged with hasViews_, so all fields are bound before
            // super.onFinishInflate.
            onViewChangedNotifier_.notifyViewChanged(hasViews_);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // This view registers with its own notifier while that notifier is installed; restoring
        // the previous one afterwards leaves any enclosing component's notifier unchanged.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static BankAccountEntryView build(Context context, AttributeSet attrs) {
        BankAccountEntryView_ instance = new BankAccountEntryView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        bankAccountName = ((VerifiedEditText) hasViews.findViewById(R.id.authorize_payment_bank_name));
        bankRoutingNumber = ((ToolTipVerifiedEditText) hasViews.findViewById(R.id.authorize_payment_bank_routing));
        bankAccountNumber = ((ToolTipVerifiedEditText) hasViews.findViewById(R.id.authorize_payment_bank_number));
        confirmBankAccountNumber = ((VerifiedEditText) hasViews.findViewById(R.id.authorize_payment_bank_number_confirm));
        bankAccountType = ((Spinner) hasViews.findViewById(R.id.authorize_payment_bank_account_type));
        // These run after binding because both use the fields assigned above; the spinner gets its
        // adapter only here.
        setToolTips();
        setSpinnerOptions();
    }

}
