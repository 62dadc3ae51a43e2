/*
 * Shows a billing-period card as plain text rather than bars: the current period length on the
 * right and last month's or last year's on the left. Both panes are built once in the constructor,
 * after the base card has inflated its layout. setDTEUsage then rewrites only their text, while
 * the base class decides whether the left pane is attached. Values are cast to int, so fractional
 * lengths are truncated; for example, 30.9 shows as 30.
 */
package com.alrirex.mydte.views.accountsummarycards;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alrirex.mydte.R;
import com.alrirex.mydte.interfaces.UsageController;
import com.alrirex.mydte.models.account.auth.UsageEntry;

public class BillPeriodUsageCard extends UsageCardView {
    /**
     * These pane views are handed to UsageCardView through getLeftView and getRightView. They are
     * created once and re-added on every setDTEUsage call.
     */
    private View leftView;
    private View rightView;

    private TextView leftTitle;
    private TextView rightTitle;
    private TextView leftDays;
    private TextView leftDaysLabel;
    private TextView rightDays;
    private TextView rightDaysLabel;

    public BillPeriodUsageCard(Context context, UsageController usageController) {
        super(context, usageController);
        setBillingPeriodViews();
    }

    @Override
    protected String getCardTitle() {
        // This only works once UsageCardView.setDTEUsage has stored the entry, which it does
        // before it asks for the title.
        return usageEntry.getType();
    }

    @Override
    protected View getLeftView() {
        return leftView;
    }

    @Override
    protected View getRightView() {
        return rightView;
    }

    @Override
    protected int getCardTitleImageResource() {
        return R.drawable.billperiod;
    }

    @Override
    public void setDTEUsage(UsageEntry usageEntry) {
        // The base call stores the entry and attaches the panes. The texts below go into the same
        // view objects whether or not the left pane ends up visible.
        super.setDTEUsage(usageEntry);
        rightTitle.setText(getContext().getString(R.string.current));
        rightDays.setText(String.valueOf((int) usageEntry.getCurrent()));
        // Both panes show the same unit label taken from the entry.
        rightDaysLabel.setText(usageEntry.getUnit());
        leftDaysLabel.setText(usageEntry.getUnit());

        // Any comparison mode other than LAST_MONTH falls back to the last-year figure.
        if (usageController.getCurrentUsageComparison() == UsageController.UsageComparison.LAST_MONTH) {
            leftTitle.setText(getContext().getString(R.string.last_month));
            leftDays.setText(String.valueOf((int) usageEntry.getLastMonth()));
        } else {
            leftTitle.setText(getContext().getString(R.string.last_year));
            leftDays.setText(String.valueOf((int) usageEntry.getLastYear()));
        }
    }

    private void setBillingPeriodViews() {
        // Inflated with a null parent so that the base class can add it to a pane later.
        leftView = inflate(getContext(), R.layout.view_billing_period_left, null);

        leftTitle = (TextView) leftView.findViewById(R.id.view_card_title);
        leftTitle.setTextColor(getResources().getColor(R.color.mid_blue));

        leftDays = (TextView) leftView.findViewById(R.id.view_billing_left_days);
        leftDays.setTextColor(getResources().getColor(R.color.mid_blue));

        leftDaysLabel = (TextView) leftView.findViewById(R.id.view_billing_left_days_label);
        leftDaysLabel.setTextColor(getResources().getColor(R.color.mid_blue));

        // The right pane inflates the same layout as the left, so both share the same view ids and
        // differ only in their gray text colours.
        rightView = inflate(getContext(), R.layout.view_billing_period_left, null);

        rightTitle = (TextView) rightView.findViewById(R.id.view_card_title);
        rightTitle.setTextColor(getResources().getColor(R.color.light_gray));

        rightDays = (TextView) rightView.findViewById(R.id.view_billing_left_days);
        rightDays.setTextColor(getResources().getColor(R.color.light_gray));

        rightDaysLabel = (TextView) rightView.findViewById(R.id.view_billing_left_days_label);
        rightDaysLabel.setTextColor(getResources().getColor(R.color.light_gray));
    }
}
