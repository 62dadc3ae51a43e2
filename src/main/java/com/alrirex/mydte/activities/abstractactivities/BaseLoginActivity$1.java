/*
 * Receives BroadcastReceiver events for BaseLoginActivity. When the login fragment is not showing
 * and the activity is valid, it brings TabNavigationActivity_ to the front with CLEAR_TOP and sets
 * "showLoginOnResume" to true.
 */
package com.alrirex.mydte.activities.abstractactivities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alrirex.mydte.activities.navigationactivities.TabNavigationActivity_;
import com.alrirex.mydte.utils.ActivityStateUtil;

class BaseLoginActivity$1 extends BroadcastReceiver {
    
    final BaseLoginActivity activity;

    BaseLoginActivity$1(BaseLoginActivity baselogin1) {
        super();
        activity = baselogin1;
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
        // No navigation happens when the login is already on screen or the activity is no longer
        // valid.
        if (!activity.showingLogin() && ActivityStateUtil.isActivityValid(activity)) {
            Intent i = TabNavigationActivity_.intent(activity).flags(Intent.FLAG_ACTIVITY_CLEAR_TOP).get();
            i.putExtra("showLoginOnResume", true);
            activity.startActivity(i);
            activity.overridePendingTransition(0, 2130968590);
        }
    }
}
