/*
 * Base for cards that compare two values as a pair of bars built from GraphView_ instances. The
 * constructor creates both bars after UsageCardView has inflated the card, and asks subclasses for
 * their colours through the abstract getters. setDTEUsage then labels each bar with its value and
 * unit and marks which bar to lower.
 */
package com.alrirex.mydte.views.accountsummarycards;

import android.content.Context;
import android.view.View;

import com.alrirex.mydte.R;
import com.alrirex.mydte.interfaces.UsageController;
import com.alrirex.mydte.models.account.auth.UsageEntry;

public abstract class GraphUsageCardView extends UsageCardView {
    protected GraphView leftGraphView;
    protected GraphView rightGraphView;

    public GraphUsageCardView(Context context, UsageController usageController) {
        super(context, usageController);
        // This runs after super and before the subclass constructor body, so the abstract colour
        // getters are invoked on a partly constructed subclass.
        setGraphViews();
    }

    @Override
    protected String getCardTitle() {
        return usageEntry.getType();
    }

    @Override
    protected View getLeftView() {
        return leftGraphView;
    }

    @Override
    protected View getRightView() {
        return rightGraphView;
    }

    @Override
    public void setDTEUsage(UsageEntry usageEntry) {
        super.setDTEUsage(usageEntry);

        // The right bar is lowered when current is below the comparison value, and the left bar
        // when current is above it. For example, current 500 against last month 620 lowers only
        // the right bar; equal values lower neither.
        if (usageController.getCurrentUsageComparison() == UsageController.UsageComparison.LAST_MONTH) {
            rightGraphView.updateGraphStrings(getContext().getString(R.string.current), usageEntry.getUnit(), usageEntry.getCurrent(), usageEntry.getCurrent() < usageEntry.getLastMonth());
            leftGraphView.updateGraphStrings(getContext().getString(R.string.last_month), usageEntry.getUnit(), usageEntry.getLastMonth(), usageEntry.getCurrent() > usageEntry.getLastMonth());
        } else {
            // Any comparison mode other than LAST_MONTH compares against last year's value.
            rightGraphView.updateGraphStrings(getContext().getString(R.string.current), usageEntry.getUnit(), usageEntry.getCurrent(), usageEntry.getCurrent() < usageEntry.getLastYear());
            leftGraphView.updateGraphStrings(getContext().getString(R.string.last_year), usageEntry.getUnit(), usageEntry.getLastYear(), usageEntry.getCurrent() > usageEntry.getLastYear());
        }
    }

    private void setGraphViews() {
        // left graph
        leftGraphView = GraphView_.build(getContext());
        // GraphView_.build inflates the bar layout and binds its text views before it returns, so
        // setGraphColors can use them straight away.
        leftGraphView.setGraphColors(getLeftGraphTitleColor(), getLeftGraphColor());
        // right graph
        rightGraphView = GraphView_.build(getContext());
        rightGraphView.setGraphColors(getRightGraphTitleColor(), getRightGraphColor());
    }

    /**
     * Each pair is a colour resource id passed to GraphView.setGraphColors: the first as the title
     * text colour, the second as the bar background.
     */
    protected abstract int getLeftGraphColor();
    protected abstract int getLeftGraphTitleColor();
    protected abstract int getRightGraphColor();
    protected abstract int getRightGraphTitleColor();
}
