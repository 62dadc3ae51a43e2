/*
 * Subclass of BalanceBreakdownRow that inflates the row layout once, binds its divider, amount and
 * label views, and then applies the label text and bold styling through setUpStyles. The
 * superclass constructor reads the label and bold attributes before init_ runs, so those values
 * are ready when onViewChanged fires. Rows made with build(context) have no attributes and get an
 * empty, non-bold label.
 */
package com.alrirex.mydte.views.accountsummarycards;

import android.content.Context;
import android.view.View;
import android.util.AttributeSet;
import android.widget.TextView;

import com.alrirex.mydte.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BalanceBreakdownRow_ extends BalanceBreakdownRow implements OnViewChangedListener {

    // View.findViewById is final here, so the views are looked up through this HasViews.
    private final HasViews hasViews_ = new HasViews() {
        public View findViewById(int id) {
            return BalanceBreakdownRow_.this.findViewById(id);
        }
    };

    /**
     * Keeps a repeat onFinishInflate call from inflating and styling the row a second time.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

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
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), 2130903109, this);
            onViewChangedNotifier_.notifyViewChanged(hasViews_);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Nothing is fetched here; init_ only registers this row on its own notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static BalanceBreakdownRow build(Context context, AttributeSet attrs) {
        BalanceBreakdownRow_ instance = new BalanceBreakdownRow_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        topDivider = hasViews.findViewById(R.id.balance_breakdown_top_divider);
        dollarAmount = ((TextView) hasViews.findViewById(R.id.balance_breakdown_amount));
        label = ((TextView) hasViews.findViewById(R.id.balance_breakdown_label));
        // Styling must follow the three lookups, because setUpStyles writes to the label, amount
        // and divider views.
        setUpStyles();
    }

}
