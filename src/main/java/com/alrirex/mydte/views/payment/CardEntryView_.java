/*
 * Subclass that inflates the card entry layout into itself, binds its child views to the parent's
 * fields and then runs the parent's setup. The constructor registers this view as a listener on
 * its own notifier. onFinishInflate inflates once and fires that notifier, which calls
 * onViewChanged to bind the fields, attach the expiry click handler and call setDatePicker and
 * then setToolTips.
 */
package com.alrirex.mydte.views.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.alrirex.mydte.views.verifiededittext.ToolTipVerifiedEditText;
import com.alrirex.mydte.views.verifiededittext.VerifiedEditText;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;

public final class CardEntryView_
    extends CardEntryView
    implements OnViewChangedListener
{

    // View.findViewById is final here, so the views are looked up through this HasViews.
    private final HasViews hasViews_ = new HasViews() {
        public View findViewById(int id) {
            return CardEntryView_.this.findViewById(id);
        }
    };

    /**
     * Makes repeated onFinishInflate calls inflate and bind only once; the parent's
     * onFinishInflate still runs on every call.
     */
    private boolean alreadyInflated_ = false;

    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    public CardEntryView_(Context context) {
        super(context);
        init_();
    }

    public CardEntryView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Creating the view in code skips XML inflation, so onFinishInflate is called here by hand to
     * load the layout and bind the fields.
     */
    public static CardEntryView build(Context context) {
        CardEntryView_ instance = new CardEntryView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), 2130903115, this);
            onViewChangedNotifier_.notifyViewChanged(hasViews_);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The register call is static and adds to whichever notifier is current, so this
        // instance's notifier is swapped in for the call and the previous one is restored right
        // after.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(((OnViewChangedListener) this));
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static CardEntryView build(Context context, AttributeSet attrs) {
        CardEntryView_ instance = new CardEntryView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        cardHolderName = ((VerifiedEditText) hasViews.findViewById(2131362113));
        cardSecurityCode = ((ToolTipVerifiedEditText) hasViews.findViewById(2131362115));
        expirationDate = ((VerifiedEditText) hasViews.findViewById(2131361823));
        billingZipcode = ((VerifiedEditText) hasViews.findViewById(2131362116));
        cardNumber = ((ToolTipVerifiedEditText) hasViews.findViewById(2131362114));
        {
            // Same id as expirationDate. A tap opens the picker preset from the field's text,
            // while focus alone opens it without a preset through setDatePicker.
            View view = hasViews.findViewById(2131361823);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        CardEntryView_.this.expirationDate();
                    }

                }
                );
            }
        }
        // Must follow the field assignments above, since both methods dereference the bound
        // fields.
        setDatePicker();
        setToolTips();
    }

}
