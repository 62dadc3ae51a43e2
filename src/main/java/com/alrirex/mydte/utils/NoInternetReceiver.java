/*
 * Reacts to broadcasts by opening the no-internet screen when the connection check fails while
 * this app's task is on top.
 */
package com.alrirex.mydte.utils;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.alrirex.mydte.activities.NoInternetActivity_;
import com.alrirex.mydte.activities.abstractactivities.BaseActivity;

public class NoInternetReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        // Both conditions must hold, so losing connectivity while another app is in front opens
        // nothing.
        if(!NetworkUtil.checkInternetConnection() && appIsForeground(context))
        {
            NoInternetActivity_.intent(context).flags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .goToTabs(BaseActivity.currentActivity == null)
                    .start();
        }
    }

    private boolean appIsForeground(Context context)
    {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Reads the top activity of the first task returned by getRunningTasks and compares its
        // package with this app's package.
        ComponentName cn = am.getRunningTasks(Integer.MAX_VALUE).get(0).topActivity;
        return cn.getPackageName().equalsIgnoreCase(context.getPackageName());
    }
}
