package com.alrirex.mydte.views.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.alrirex.mydte.views.verifiededittext.ToolTipVerifiedEditText;
import com.alrirex.mydte.views.verifiededittext.VerifiedEditText;

import org.a.a.c.a_2;
import org.a.a.c.b_2;

public final class CardEntryView_
    extends CardEntryView
    implements a_2, b_2
{

    /**
     * The layout must be inflated once only. build() calls onFinishInflate itself, and XML
     * inflation calls it again.
     */
    private boolean alreadyInflated_ = false;

    private final org.a.a.c.c onViewChangedNotifier_ = new org.a.a.c.c();

    public CardEntryView_(Context context) {
        super(context);
        init_();
    }

    public CardEntryView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Views built in code get no onFinishInflate from the framework, so it is called here to
     * inflate and bind the fields.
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
            onViewChangedNotifier_.a(((a_2) this));
        }
        super.onFinishInflate();
    }

    private void init_() {
        org.a.a.c.c previousNotifier = org.a.a.c.c.a(onViewChangedNotifier_);
        org.a.a.c.c.a(((b_2) this));
        org.a.a.c.c.a(previousNotifier);
    }

    public static CardEntryView build(Context context, AttributeSet attrs) {
        CardEntryView_ instance = new CardEntryView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(a_2 hasViews) {
        // Fields are assigned before setDatePicker and setToolTips run below, because both
        // dereference them.
        cardHolderName = ((VerifiedEditText) hasViews.findViewById(2131362113));
        cardSecurityCode = ((ToolTipVerifiedEditText) hasViews.findViewById(2131362115));
        expirationDate = ((VerifiedEditText) hasViews.findViewById(2131361823));
        billingZipcode = ((VerifiedEditText) hasViews.findViewById(2131362116));
        cardNumber = ((ToolTipVerifiedEditText) hasViews.findViewById(2131362114));
        {
            // A tap opens the picker preset from the field's text. Gaining focus is handled
            // separately by onFocusChange with no preset.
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
        setDatePicker();
        setToolTips();
    }

}
