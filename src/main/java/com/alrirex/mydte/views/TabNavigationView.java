/*
 * Builds a row of tabs from an array of entries, inflating one view per entry with a one-pixel
 * separator between neighbours, so the children alternate tab, separator, tab. Clicks and
 * setSelectedTab both go through updateTabDisplay, which marks the chosen child selected, clears
 * every other child and wraps the change in beforeTabChanged and afterTabChanged callbacks. The
 * stored selection counts children, separators included, so getCurrentTabIndex halves it and
 * getTabAt doubles a tab index to find the child.
 */
package com.alrirex.mydte.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrirex.mydte.R;

public class TabNavigationView extends LinearLayout implements View.OnClickListener {

    /**
     * Pairs an icon resource with a title; addTab stores the entry as the tab view's tag so that
     * onTabChanged can hand it back to the listener.
     */
    public static class TabNavigationEntry {
        int tabImageResource;
        String tabTitle;

        public TabNavigationEntry(int tabImageResource, String tabTitle) {
            this.tabImageResource = tabImageResource;
            this.tabTitle = tabTitle;
        }

        public String getTabTitle() {
            return tabTitle;
        }
    }

    /**
     * Child index of the selected tab, not a tab index: separators take the odd positions, so the
     * second tab is stored as 2. It starts at 0, so selecting the first tab before any other tab
     * fires no onTabChanged.
     */
    private int currentTabIndex;
    private LayoutInflater inflater;
    private OnTabChangeListener listener;

    /**
     * beforeTabChanged and afterTabChanged fire on every updateTabDisplay call, even when the same
     * tab is chosen again; onTabChanged fires only when the selected child differs from the stored
     * one.
     */
    public interface OnTabChangeListener {
        public void onTabChanged(int newIndex, TabNavigationEntry data);

        public void beforeTabChanged();

        public void afterTabChanged();

    }

    public TabNavigationView(Context context) {
        super(context);
        init();
    }

    public TabNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public void onClick(View v) {
        updateTabDisplay(v);
    }

    /**
     * Rebuilds all children from scratch; a separator follows each entry except the last, so three
     * entries give tab, sep, tab, sep, tab, which is five children.
     */
    public void setTabs(TabNavigationEntry[] tabEntries) {
        this.removeAllViews();
        for (int i = 0; i < tabEntries.length; i++) {
            TabNavigationEntry tabNavigationEntry = tabEntries[i];
            addTab(tabNavigationEntry);
            if (tabEntries.length > 0 && i != tabEntries.length - 1) {
                addSep();
            }
        }
    }

    public void setOnTabChangedListener(OnTabChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Halves the child index back to a tab index, e.g. child 4 is tab 2.
     */
    public int getCurrentTabIndex() {
        return currentTabIndex / 2;
    }

    /**
     * Goes through the same path as a click, so the listener callbacks fire just as they do for a
     * tap.
     */
    public void setSelectedTab(int tabIndex) {
        View tab = getTabAt(tabIndex);
        updateTabDisplay(tab);
    }

    /**
     * n tabs make 2n-1 children, so (2n-1+1)/2 gives n; with no children it yields 0.
     */
    public int getNumTabs() {
        return (getChildCount() + 1) / 2;
    }

    /**
     * Walks every child, separators included, but only a tab view can equal v. onTabChanged
     * receives i / 2 as the tab index, together with the entry read from the clicked view's tag.
     */
    private void updateTabDisplay(View v) {
        if (listener != null) {
            listener.beforeTabChanged();
        }
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            if (v.equals(childAt)) {
                childAt.setSelected(true);
                if (listener != null && currentTabIndex != i) {
                    TabNavigationEntry data = (TabNavigationEntry) v.getTag();
                    listener.onTabChanged(i / 2, data);
                }
                currentTabIndex = i;
            } else {
                childAt.setSelected(false);
            }
        }
        if (listener != null) {
            listener.afterTabChanged();
        }
    }

    private void addSep() {
        ViewGroup sep = (ViewGroup) inflater.inflate(R.layout.tab_sep, null);
        // A fixed width of one pixel with no weight keeps the separator out of the equal share
        // that the tabs split.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(1, LayoutParams.MATCH_PARENT);
        sep.setLayoutParams(layoutParams);
        addView(sep);
    }

    private void addTab(TabNavigationEntry entry) {
        // Inflated without a parent, so its layout params are set explicitly before it is added.
        ViewGroup tabView = (ViewGroup) inflater.inflate(R.layout.tab_view, null);
        // Zero width with weight 1 makes every tab take an equal part of the row.
        tabView.setLayoutParams(getTabLayoutParams());
        tabView.setOnClickListener(this);
        tabView.setTag(entry);

        setTabTitle(entry.tabTitle, tabView);
        setTabImage(entry.tabImageResource, tabView);

        addView(tabView);
    }

    private void setTabImage(int imageResource, ViewGroup tabView) {
        ImageView image = (ImageView) tabView.findViewById(R.id.tab_image);
        image.setImageResource(imageResource);
    }

    private void setTabTitle(String tabTitle, ViewGroup tabView) {
        TextView title = (TextView) tabView.findViewById(R.id.tab_title);
        title.setText(tabTitle);
    }

    private LinearLayout.LayoutParams getTabLayoutParams() {
        return new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
    }

    private void init() {
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    // Tab with index 0 corresponds to getChildAt(0); tab with index 1 corresponds to getChildAt(2), etc.
    // getChildAt(1), 3, 5, etc. are the separator lines between tabs.
    private View getTabAt(int tabIndex) {
        return getChildAt(tabIndex * 2);
    }

}
