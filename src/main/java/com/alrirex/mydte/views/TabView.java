/*
 * Shows a row of text-only tabs, one inflated TextView per entry and no separators, so a child
 * index equals a tab index. Clicks and setSelectedTab share updateTabDisplay, which marks one
 * child selected, clears the others and tells the listener when the selection moves. setTabs
 * replaces the entries, resets the selection to -1 and can select the first tab straight away so
 * the listener fires for the initial load.
 */
package com.alrirex.mydte.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrirex.mydte.R;

public class TabView extends LinearLayout implements View.OnClickListener {

    /**
     * A title plus an optional metadata object; addTab stores the whole entry as the tab view's
     * tag.
     */
    public static class TabEntry {
        String tabTitle;
        private Object metaData;

        public TabEntry(String tabTitle) {
            this(tabTitle, null);
        }

        public TabEntry(String tabTitle, Object metaData) {
            this.tabTitle = tabTitle;
            this.metaData = metaData;
        }

        public String getTabTitle() {
            return tabTitle;
        }

        public Object getMetaData() {
            return metaData;
        }
    }

    /**
     * -1 means nothing is selected yet, so the first selection of any tab, index 0 included,
     * reaches the listener.
     */
    private int currentTabIndex = -1;
    private LayoutInflater inflater;
    private OnTabChangeListener listener;
    /**
     * Starts empty so getNumTabs returns 0 before setTabs is called.
     */
    private TabEntry[] currentTabEntries = new TabEntry[] {};

    public interface OnTabChangeListener {
        public void onTabChanged(View tabView);

    }

    public TabView(Context context) {
        super(context);
        init();
    }

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public void onClick(View v) {
        updateTabDisplay(v);
    }

    /**
     * @param tabEntries         - which tab entries to be displayed in the view
     * @param selectFirstTabView - whether to automatically select the first tab view (useful if want to fire listeners associated with loading the data when the tab has been changed)
     */
    public void setTabs(TabEntry[] tabEntries, boolean selectFirstTabView) {
        currentTabEntries = tabEntries;
        this.removeAllViews();
        // Reset so that selecting tab 0 of the new entries counts as a change and fires the
        // listener.
        currentTabIndex = -1;
        for (TabEntry tabNavigationEntry : tabEntries) {
            addTab(tabNavigationEntry);
        }

        if (selectFirstTabView) {
            // With an empty array there are no children and the loop in updateTabDisplay does not
            // run, so nothing is selected.
            setSelectedTab(0);
        }
    }

    public void setOnTabChangedListener(OnTabChangeListener listener) {
        this.listener = listener;
    }

    public void setSelectedTab(int tabIndex) {
        View tab = getChildAt(tabIndex);
        updateTabDisplay(tab);
    }

    /**
     * Counts entries rather than children; updateTabDisplay relies on the two matching, which
     * setTabs keeps by adding exactly one child per entry.
     */
    public int getNumTabs() {
        return currentTabEntries.length;
    }

    private void updateTabDisplay(View v) {
        for (int i = 0; i < getNumTabs(); i++) {
            View childAt = getChildAt(i);
            if (v.equals(childAt)) {
                childAt.setSelected(true);
                // currentTabIndex is only updated inside this listener check, so it tracks the
                // selection only while a listener is set.
                if (listener != null && currentTabIndex != i) {
                    listener.onTabChanged(childAt);
                    currentTabIndex = i;
                }
            } else {
                childAt.setSelected(false);
            }
        }
    }

    private void addTab(TabEntry entry) {
        TextView tabView = (TextView) inflater.inflate(R.layout.account_details_account_summary_tab_view, null);
        // Zero width with weight 1 splits the row evenly between the tabs.
        tabView.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
        tabView.setOnClickListener(this);
        tabView.setTag(entry);

        setTabTitle(entry.tabTitle, tabView);
        addView(tabView);
    }

    private void setTabTitle(String tabTitle, TextView tabView) {
        tabView.setText(tabTitle);
    }

    private void init() {
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Set in code, after the constructor has applied any XML attributes, so the tabs always
        // lie side by side.
        this.setOrientation(HORIZONTAL);
    }

}
