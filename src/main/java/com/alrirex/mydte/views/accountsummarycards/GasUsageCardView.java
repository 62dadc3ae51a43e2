/*
 * Configures a gas usage graph card: it supplies the icon and the bar colours, with a green shade
 * for the right bar, and inherits all data binding from GraphUsageCardView. Its getters run during
 * the parent constructor, before any field of this subclass would be set.
 */
package com.alrirex.mydte.views.accountsummarycards;

import android.content.Context;

import com.alrirex.mydte.R;
import com.alrirex.mydte.interfaces.UsageController;

public class GasUsageCardView extends GraphUsageCardView {
    public GasUsageCardView(Context context, UsageController usageController) {
        super(context, usageController);
    }

    @Override
    protected int getCardTitleImageResource() {
        return R.drawable.gas;
    }

    @Override
    protected int getLeftGraphColor() {
        return R.color.mid_blue;
    }

    @Override
    protected int getLeftGraphTitleColor() {
        return R.color.mid_blue;
    }

    @Override
    protected int getRightGraphColor() {
        return R.color.lightest_green;
    }

    @Override
    protected int getRightGraphTitleColor() {
        return R.color.light_gray;
    }
}
