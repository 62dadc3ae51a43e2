/*
 * Records screen views and categorised events by writing them to the debug log through DLog. One
 * shared instance is created on first use.
 */
package com.alrirex.mydte.utils;

/**
 * The app's analytics: screen views and events. Nothing is sent anywhere; each one is logged.
 */
public class AnalyticsController {

    public enum Category {
        DOWNED_WIRE, LOGIN, MISC, MORE, OUTAGE_CENTER, PAYMENT_CENTER, REPORT_PROBLEM
    }

    public enum Action {
        CLICK, EXPAND, TOGGLE
    }

    private static AnalyticsController defaultController;

    /**
     * Synchronized, so two threads calling at once cannot both create an instance.
     */
    public static synchronized AnalyticsController defaultController() {
        if (defaultController == null) {
            defaultController = new AnalyticsController();
        }
        return defaultController;
    }

    public void postScreenView(String screenName) {
        DLog.d("Analytics", "screen " + screenName);
    }

    public void postEvent(String screenName, Category category, Action action, String label) {
        // Enums print their constant names, and a null label prints as "null".
        DLog.d("Analytics", "event " + screenName + " " + category + " " + action + " " + label);
    }
}
