/*
 * Configures a graph card for electric usage by supplying its icon and the colour pair for each of
 * the two bars; all data binding comes from GraphUsageCardView. The colour getters are called from
 * the parent constructor, so they must return constants and must not depend on fields of this
 * class.
 */
package com.alrirex.mydte.views.accountsummarycards;

import android.content.Context;

import com.alrirex.mydte.R;
import com.alrirex.mydte.interfaces.UsageController;

public class ElectricUsageCardView extends GraphUsageCardView {
    public ElectricUsageCardView(Context context, UsageController usageController) {
        super(context, usageController);
    }

    @Override
    protected int getCardTitleImageResource() {
        return R.drawable.electric;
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
        return R.color.lightest_yellow;
    }

    @Override
    protected int getRightGraphTitleColor() {
        return R.color.light_gray;
    }
}
