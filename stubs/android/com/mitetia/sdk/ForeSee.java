// Stand-in for the survey SDK's static facade (the SDK is not served; the partial facade in
// src/main/java/com/mitetia/sdk/ForeSee.java needs its absent internals and stays out of the
// build): it follows the activity seen last and counts significant events by rule key; no
// survey is ever shown.
package com.mitetia.sdk;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class ForeSee {

    private static WeakReference<Activity> currentActivity = new WeakReference<Activity>(null);
    private static final Map<String, Integer> significantEvents = new HashMap<String, Integer>();

    public static void activityStarted(Activity activity) {
        currentActivity = new WeakReference<Activity>(activity);
    }

    public static void activityResumed(Activity activity) {
        currentActivity = new WeakReference<Activity>(activity);
    }

    public static void activityPaused(Activity activity) {
        if (currentActivity.get() == activity) {
            currentActivity = new WeakReference<Activity>(null);
        }
    }

    public static synchronized void incrementSignificantEventCountWithKey(String ruleKey) {
        Integer count = significantEvents.get(ruleKey);
        significantEvents.put(ruleKey, count == null ? 1 : count + 1);
    }
}
