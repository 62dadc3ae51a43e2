package com.alrirex.mydte.views.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import org.a.a.c.a_2;
import org.a.a.c.b_2;

public final class PaymentReviewView_
    extends PaymentReviewView
    implements a_2, b_2
{

    /**
     * The layout must be inflated once, whether onFinishInflate comes from build() or from XML
     * inflation.
     */
    private boolean alreadyInflated_ = false;

    private final org.a.a.c.c onViewChangedNotifier_ = new org.a.a.c.c();

    public PaymentReviewView_(Context context) {
        super(context);
        init_();
    }

    public PaymentReviewView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Views built in code get no onFinishInflate from the framework, so it is called here to
     * inflate and bind the text views.
     */
    public static PaymentReviewView build(Context context) {
        PaymentReviewView_ instance = new PaymentReviewView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), 2130903135, this);
            onViewChangedNotifier_.a(((a_2) this));
        }
        super.onFinishInflate();
    }

    private void init_() {
        org.a.a.c.c previousNotifier = org.a.a.c.c.a(onViewChangedNotifier_);
        org.a.a.c.c.a(((b_2) this));
        org.a.a.c.c.a(previousNotifier);
    }

    public static PaymentReviewView build(Context context, AttributeSet attrs) {
        PaymentReviewView_ instance = new PaymentReviewView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(a_2 hasViews) {
        // Every setter in PaymentReviewView dereferences these, so none may be called before this
        // binding runs.
        reviewAmount = ((TextView) hasViews.findViewById(2131362150));
        reviewMethod = ((TextView) hasViews.findViewById(2131362152));
        reviewDate = ((TextView) hasViews.findViewById(2131362151));
    }

}
