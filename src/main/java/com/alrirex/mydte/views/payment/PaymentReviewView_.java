/*
 * Subclass that inflates the payment review layout into itself and binds its three text views to
 * the parent's fields. Construction registers this view on its own notifier. The first
 * onFinishInflate inflates the layout and fires that notifier, which calls onViewChanged to look
 * up the views by id. The parent's setters work only after that has happened.
 */
package com.alrirex.mydte.views.payment;

import android.content.Context;
import android.view.View;
import android.util.AttributeSet;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;

public final class PaymentReviewView_
    extends PaymentReviewView
    implements OnViewChangedListener
{

    // View.findViewById is final here, so the views are looked up through this HasViews.
    private final HasViews hasViews_ = new HasViews() {
        public View findViewById(int id) {
            return PaymentReviewView_.this.findViewById(id);
        }
    };

    /**
     * Makes repeated onFinishInflate calls inflate and bind only once; the parent's
     * onFinishInflate still runs on every call.
     */
    private boolean alreadyInflated_ = false;

    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    public PaymentReviewView_(Context context) {
        super(context);
        init_();
    }

    public PaymentReviewView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Views built in code get no XML inflation pass, so onFinishInflate is invoked here to load
     * and bind the layout before returning.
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
            onViewChangedNotifier_.notifyViewChanged(hasViews_);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps this instance's notifier in so the static register call attaches to it, then
        // restores the previous one.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(((OnViewChangedListener) this));
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static PaymentReviewView build(Context context, AttributeSet attrs) {
        PaymentReviewView_ instance = new PaymentReviewView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        reviewAmount = ((TextView) hasViews.findViewById(2131362150));
        reviewMethod = ((TextView) hasViews.findViewById(2131362152));
        reviewDate = ((TextView) hasViews.findViewById(2131362151));
    }

}
