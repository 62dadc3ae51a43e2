package com.alrirex.mydte.views.accountsummarycards;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrirex.mydte.R;

import org.a.a.c.a_2;
import org.a.a.c.b_2;
import org.a.a.c.c;

/**
 * Subclass that inflates the banner content into itself and binds messageContainer,
 * messageTextView, messageIcon and divider.
 */
public final class BalanceMessageView_ extends BalanceMessageView implements a_2, b_2 {

    private boolean alreadyInflated_ = false;
    private final c onViewChangedNotifier_ = new c();

    public BalanceMessageView_(Context context) {
        super(context);
        init_();
    }

    public BalanceMessageView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * build calls onFinishInflate itself because a view made in code gets no such call from an
     * inflater.
     */
    public static BalanceMessageView build(Context context) {
        BalanceMessageView_ instance = new BalanceMessageView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps inflation and binding to one run when onFinishInflate is called more than
        // once.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), 2130903110, this);
            onViewChangedNotifier_.a((a_2) this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        c previousNotifier = c.a(onViewChangedNotifier_);
        c.a((b_2) this);
        c.a(previousNotifier);
    }

    public static BalanceMessageView build(Context context, AttributeSet attrs) {
        BalanceMessageView_ instance = new BalanceMessageView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(a_2 hasViews) {
        messageContainer = hasViews.findViewById(R.id.balance_message_view_container);
        messageTextView = ((TextView) hasViews.findViewById(R.id.alertBoxSubMessageTextView));
        messageIcon = ((ImageView) hasViews.findViewById(R.id.alertBoxImageView));
        // setStyleAndData uses these fields, so it must be called only after this binding.
        divider = hasViews.findViewById(R.id.divider_view);
    }

}
