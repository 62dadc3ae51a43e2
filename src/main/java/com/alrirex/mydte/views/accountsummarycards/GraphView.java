/*
 * Draws one bar of a usage comparison: a title above a coloured content block whose top margin is
 * toggled to show it lower or higher. The text views are not looked up here; the GraphView_
 * subclass assigns them after inflating its layout. setGraphColors and the update methods
 * therefore rely on an instance built through GraphView_.build.
 */
package com.alrirex.mydte.views.accountsummarycards;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrirex.mydte.ApplicationProvider;

public class GraphView extends RelativeLayout {
    // views
    protected TextView graphContent;
    protected TextView graphTitle;

    public GraphView(Context context) {
        super(context);
        init();
    }

    public GraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GraphView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Takes colour resource ids, not colour values, and resolves them through getResources.
     */
    public void setGraphColors(int titleColorID, int contentColorID) {
        int titleColor = getResources().getColor(titleColorID);
        graphTitle.setTextColor(titleColor);
        int contentColor = getResources().getColor(contentColorID);
        graphContent.setBackgroundColor(contentColor);
    }

    /**
     * The number uses Java's default double text; for example, 512.0 and "kWh" give "512.0 kWh".
     * Passing -1 keeps the current text colour.
     */
    public void updateGraphStrings(String title, String unit, double data, boolean higherYval) {
        updateGraphStringsAndStyle(title, data + " " + unit, higherYval, -1);
    }

    public void updateGraphStringsAndStyle(String title, String data, boolean higherYval, int contentColor) {
        graphTitle.setText(title);
        graphContent.setText(data);

        // -1 is the marker for leaving the text colour unchanged; any other value is treated as a
        // colour resource id.
        if (contentColor != -1) {
            graphContent.setTextColor(getResources().getColor(contentColor));
        }

        // shift the graph up or down based on value
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) graphContent.getLayoutParams();

        // A true flag pushes the block down by 40dp, and false resets the margin to 0, so repeated
        // updates never stack. The cast assumes the content view sits inside a LinearLayout.
        if (higherYval) {
            params.topMargin = ApplicationProvider.getApplicationHelper().dpToPixels(40);
        } else {
            params.topMargin = 0;
        }

        graphContent.setLayoutParams(params);
    }

    private void init() {
        // set padding
        int padding = ApplicationProvider.getApplicationHelper().dpToPixels(10);
        // Applies 10dp of padding on all sides, converted to pixels for the current screen.
        setPadding(padding, padding, padding, padding);
    }
}
