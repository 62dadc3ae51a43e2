package com.alrirex.mydte.views.accountsummarycards;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.alrirex.mydte.R;

import org.a.a.c.a_2;
import org.a.a.c.b_2;
import org.a.a.c.c;

/**
 * Subclass that inflates the row's children into itself and styles them once they are bound.
 */
public final class BalanceBreakdownRow_ extends BalanceBreakdownRow implements a_2, b_2 {

    private boolean alreadyInflated_ = false;
    private final c onViewChangedNotifier_ = new c();

    public BalanceBreakdownRow_(Context context) {
        super(context);
        init_();
    }

    public BalanceBreakdownRow_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static BalanceBreakdownRow build(Context context) {
        BalanceBreakdownRow_ instance = new BalanceBreakdownRow_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The flag limits inflation and binding to one run when both build and the framework call
        // onFinishInflate.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), 2130903109, this);
            onViewChangedNotifier_.a((a_2) this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        c previousNotifier = c.a(onViewChangedNotifier_);
        c.a((b_2) this);
        c.a(previousNotifier);
    }

    public static BalanceBreakdownRow build(Context context, AttributeSet attrs) {
        BalanceBreakdownRow_ instance = new BalanceBreakdownRow_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(a_2 hasViews) {
        topDivider = hasViews.findViewById(R.id.balance_breakdown_top_divider);
        dollarAmount = ((TextView) hasViews.findViewById(R.id.balance_breakdown_amount));
        label = ((TextView) hasViews.findViewById(R.id.balance_breakdown_label));
        // Called after the lookups because it writes to all three views. labelString and bold are
        // already set, since the superclass constructor ran before this.
        setUpStyles();
    }

}
