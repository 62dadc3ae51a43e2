package com.alrirex.mydte.fragments.abstractfragments;

/**
 * Tab pages apply no action bar options of their own, so the override leaves the bar unchanged.
 */
public abstract class BaseTabFragment extends BaseNavigationFragment {

    @Override
    public void updateFragmentActionBarOptions() {
        // Do not apply any options
    }
}
