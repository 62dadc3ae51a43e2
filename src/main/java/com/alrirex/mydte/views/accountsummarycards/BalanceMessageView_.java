/*
 * Subclass of BalanceMessageView that inflates the banner layout once and binds its container,
 * text, icon and divider views to the superclass fields. No click listeners or helper instances
 * are set up, so the banner's content changes only through the superclass's setStyleAndData,
 * called after build or XML inflation has finished.
 */
package com.alrirex.mydte.views.accountsummarycards;

import android.content.Context;
import android.view.View;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrirex.mydte.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BalanceMessageView_ extends BalanceMessageView implements OnViewChangedListener {

    // View.findViewById is final here, so the views are looked up through this HasViews.
    private final HasViews hasViews_ = new HasViews() {
        public View findViewById(int id) {
            return BalanceMessageView_.this.findViewById(id);
        }
    };

    /**
     * Keeps onFinishInflate from inflating twice when build has already called it before the
     * framework does.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public BalanceMessageView_(Context context) {
        super(context);
        init_();
    }

    public BalanceMessageView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Calls onFinishInflate itself, because a view made in code never gets the framework's call.
     * Without it the fields would stay null and setStyleAndData would fail.
     */
    public static BalanceMessageView build(Context context) {
        BalanceMessageView_ instance = new BalanceMessageView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), 2130903110, this);
            onViewChangedNotifier_.notifyViewChanged(hasViews_);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // This view's notifier is made current only for the register call, and then the previous
        // one is restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static BalanceMessageView build(Context context, AttributeSet attrs) {
        BalanceMessageView_ instance = new BalanceMessageView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        messageContainer = hasViews.findViewById(R.id.balance_message_view_container);
        messageTextView = ((TextView) hasViews.findViewById(R.id.alertBoxSubMessageTextView));
        messageIcon = ((ImageView) hasViews.findViewById(R.id.alertBoxImageView));
        divider = hasViews.findViewById(R.id.divider_view);
    }

}
