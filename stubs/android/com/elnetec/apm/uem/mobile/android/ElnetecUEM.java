// Stand-in for the APM agent's facade (the agent is not served; the partial agent classes in
// src/main/java/com/elnetec need its absent internals): actions are timed locally and nothing
// is sent to a monitoring server.
package com.elnetec.apm.uem.mobile.android;

import android.content.Context;

import java.security.KeyStore;

public class ElnetecUEM {

    /** Returned by startup when the agent runs. */
    public static final int UEM_CAPTURE_ON = 2;

    private static String applicationName;
    private static long requestCount;

    public static int startup(Context context, String applicationName, String serverUrl, boolean allowAnyCert, KeyStore keyStore) {
        ElnetecUEM.applicationName = applicationName;
        return UEM_CAPTURE_ON;
    }

    public static UemAction enterAction(String name) {
        return new UemAction(name);
    }

    public static String getRequestTagHeader() {
        return "X-Uem-Tag";
    }

    /** A tag per request: the application name and a running number. */
    public static synchronized String getRequestTag() {
        return applicationName + ";" + (++requestCount);
    }
}
