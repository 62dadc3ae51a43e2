/*
 * Shows a bill-amount card as two bars labelled with currency: the current amount on the right,
 * and on the left last month's or last year's amount, chosen by the controller's comparison mode.
 * It reuses the graph card's construction and colours. It then overwrites the graph text that the
 * parent's setDTEUsage wrote, using currency strings and explicit text colours.
 */
package com.alrirex.mydte.views.accountsummarycards;

import android.content.Context;

import com.alrirex.mydte.R;
import com.alrirex.mydte.interfaces.UsageController;
import com.alrirex.mydte.models.account.auth.UsageEntry;
import com.alrirex.mydte.utils.CurrencyUtils;

public class BillAmountUsageCard extends GraphUsageCardView {
    public BillAmountUsageCard(Context context, UsageController usageController) {
        super(context, usageController);
    }

    @Override
    protected int getCardTitleImageResource() {
        return R.drawable.billing;
    }

    @Override
    protected int getLeftGraphColor() {
        return R.color.white;
    }

    @Override
    protected int getLeftGraphTitleColor() {
        return R.color.mid_blue;
    }

    @Override
    protected int getRightGraphColor() {
        return R.color.lightest_gray;
    }

    @Override
    protected int getRightGraphTitleColor() {
        return R.color.light_gray;
    }

    @Override
    public void setDTEUsage(UsageEntry entry) {
        // The parent call first stores the entry, sets the header, attaches the panes and writes
        // unit-based graph text. The calls below replace that text, so they must stay after it.
        super.setDTEUsage(entry);

        // The right bar is pushed down when current is below the comparison value, and the left
        // bar when current is above it, so the larger amount sits higher. For example, current
        // 80.00 against last month 95.50 lowers only the right bar; equal amounts lower neither.
        if (usageController.getCurrentUsageComparison() == UsageController.UsageComparison.LAST_MONTH) {
            rightGraphView.updateGraphStringsAndStyle(
                    getContext().getString(R.string.current),
                    CurrencyUtils.formatDoubleAsCurrency(entry.getCurrent()),
                    entry.getCurrent() < entry.getLastMonth(),
                    R.color.light_gray
            );

            leftGraphView.updateGraphStringsAndStyle(
                    getContext().getString(R.string.last_month),
                    CurrencyUtils.formatDoubleAsCurrency(entry.getLastMonth()),
                    entry.getCurrent() > entry.getLastMonth(),
                    R.color.mid_blue
            );
        } else {
            // Any comparison mode other than LAST_MONTH compares against last year's amount.
            rightGraphView.updateGraphStringsAndStyle(
                    getContext().getString(R.string.current),
                    CurrencyUtils.formatDoubleAsCurrency(entry.getCurrent()),
                    entry.getCurrent() < entry.getLastYear(),
                    R.color.light_gray
            );

            leftGraphView.updateGraphStringsAndStyle(
                    getContext().getString(R.string.last_year),
                    CurrencyUtils.formatDoubleAsCurrency(entry.getLastYear()),
                    entry.getCurrent() > entry.getLastYear(),
                    R.color.mid_blue
            );
        }
    }
}
