package com.alrirex.mydte.activities.navigationactivities;

import android.app.Activity;

import com.alrirex.mydte.fragments.SavedLocationsFragment;

/**
 * My Locations: the saved locations, with their status and adding a location pushed on top.
 */
public class SavedLocationsNavigationActivity extends GenericNavigationActivity {

    public static void startSavedLocationsNavigationActivity(Activity activity) {
        SavedLocationsNavigationActivity_.intent(activity).start();
    }

    @Override
    public void initNavigation() {
        if (getCurrentFragment() == null) {
            changeFragment(new SavedLocationsFragment(), false, getFragmentContainerId(), false);
        }
    }
}
