/*
 * Shows an average-temperature card as two text panes with degree values: current on the right,
 * and last month's or last year's on the left, according to the controller's comparison mode. The
 * panes are built once in the constructor after the base card is inflated. setDTEUsage rewrites
 * only their text, while the base class attaches them. Temperatures are cast to int, which
 * truncates toward zero; for example, 71.8 shows as "71°" and -3.6 as "-3°".
 */
package com.alrirex.mydte.views.accountsummarycards;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alrirex.mydte.R;
import com.alrirex.mydte.interfaces.UsageController;
import com.alrirex.mydte.models.account.auth.UsageEntry;

public class TempUsageCardView extends UsageCardView {
    /**
     * Returned by getLeftView and getRightView and re-added to the base panes on each setDTEUsage
     * call.
     */
    private View leftView;
    private View rightView;

    private TextView leftTitle;
    private TextView rightTitle;
    private TextView leftTemp;
    private TextView rightTemp;

    public TempUsageCardView(Context context, UsageController usageController) {
        super(context, usageController);
        setTempViews();
    }

    @Override
    protected String getCardTitle() {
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
        return R.drawable.averagetemp;
    }

    @Override
    public void setDTEUsage(UsageEntry usageEntry) {
        // The base call must come first: it stores the entry that getCardTitle reads and decides
        // whether the left pane is shown.
        super.setDTEUsage(usageEntry);
        rightTitle.setText(getContext().getString(R.string.current));
        rightTemp.setText(String.valueOf((int) usageEntry.getCurrent()) + "°");

        // Any comparison mode other than LAST_MONTH uses the last-year value.
        if (usageController.getCurrentUsageComparison() == UsageController.UsageComparison.LAST_MONTH) {
            leftTitle.setText(getContext().getString(R.string.last_month));
            leftTemp.setText(String.valueOf((int) usageEntry.getLastMonth()) + "°");
        } else {
            leftTitle.setText(getContext().getString(R.string.last_year));
            leftTemp.setText(String.valueOf((int) usageEntry.getLastYear()) + "°");
        }
    }

    private void setTempViews() {
        // Inflated with a null parent so that the base class can attach it to a pane later.
        leftView = inflate(getContext(), R.layout.view_temp_left, null);
        leftTitle = (TextView) leftView.findViewById(R.id.view_card_title);
        leftTitle.setTextColor(getResources().getColor(R.color.mid_blue));

        leftTemp = (TextView) leftView.findViewById(R.id.view_temp_left_temp);
        leftTemp.setTextColor(getResources().getColor(R.color.mid_blue));

        // Both panes inflate the same layout and differ only in text colour.
        rightView = inflate(getContext(), R.layout.view_temp_left, null);
        rightTitle = (TextView) rightView.findViewById(R.id.view_card_title);
        rightTitle.setTextColor(getResources().getColor(R.color.light_gray));

        rightTemp = (TextView) rightView.findViewById(R.id.view_temp_left_temp);
        rightTemp.setTextColor(getResources().getColor(R.color.light_gray));
    }
}
