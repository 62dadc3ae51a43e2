/*
 * Builds a vertical legend in code: a title followed by a block of rows, each pairing a square
 * colour swatch with a range of customers out. The block starts hidden. A tap anywhere on the view
 * toggles the block, then notifies an optional listener. Nothing is inflated, so every constructor
 * must call init to build the children.
 */
package com.alrirex.mydte.views.outagemap;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrirex.mydte.models.outage.OutageMapFeature;

/**
 * The outage map's legend: the colour of an outage area for each number of customers out. A tap
 * opens or closes the colour rows and tells the listener the map's overlay was touched.
 */
public class LegendView extends LinearLayout implements View.OnClickListener {

    public interface OverlayListener {
        void touchedOverlay();
    }

    /**
     * Optional; while it is null, a tap only toggles the rows.
     */
    private OverlayListener overlayListener;
    /**
     * Holds the five swatch rows; it starts GONE, so only the title shows until the first tap.
     */
    private LinearLayout rows;

    public LegendView(Context context) {
        super(context);
        init();
    }

    public LegendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setOverlayListener(OverlayListener overlayListener) {
        this.overlayListener = overlayListener;
    }

    @Override
    public void onClick(View view) {
        // GONE rather than INVISIBLE, so the collapsed legend takes no space.
        rows.setVisibility(rows.getVisibility() == VISIBLE ? GONE : VISIBLE);
        if (overlayListener != null) {
            overlayListener.touchedOverlay();
        }
    }

    private void init() {
        setOrientation(VERTICAL);
        // The whole view is the click target; the child TextViews are not made clickable, so taps
        // on them fall through to it.
        setOnClickListener(this);

        TextView title = new TextView(getContext());
        title.setText("Customers out");
        addView(title);

        rows = new LinearLayout(getContext());
        rows.setOrientation(VERTICAL);
        rows.setVisibility(GONE);
        // Rows are added in ascending order of customers out, each coloured with the matching
        // OutageMapFeature constant.
        addRow("1 - 100", OutageMapFeature.COLOR_LESS_101);
        addRow("101 - 500", OutageMapFeature.COLOR_101_500);
        addRow("501 - 1,500", OutageMapFeature.COLOR_501_1500);
        addRow("1,501 - 2,500", OutageMapFeature.COLOR_1501_2500);
        addRow("2,500+", OutageMapFeature.COLOR_MORE_2500);
        addView(rows);
    }

    private void addRow(String customers, int color) {
        TextView row = new TextView(getContext());
        row.setText(customers);
        row.setGravity(Gravity.CENTER_VERTICAL);
        View swatch = new View(getContext());
        swatch.setBackgroundColor(color);
        // The swatch side is the label's text size in pixels. For 42px text the swatch is a 42 by
        // 42 square with a 21px gap before the label.
        int size = (int) row.getTextSize();

        LinearLayout line = new LinearLayout(getContext());
        line.setOrientation(HORIZONTAL);
        LinearLayout.LayoutParams swatchParams = new LinearLayout.LayoutParams(size, size);
        swatchParams.rightMargin = size / 2;
        swatchParams.gravity = Gravity.CENTER_VERTICAL;
        line.addView(swatch, swatchParams);
        line.addView(row);
        rows.addView(line);
    }
}
