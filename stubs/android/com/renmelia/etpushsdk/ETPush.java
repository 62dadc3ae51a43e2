// Stand-in for the push-messaging SDK's facade (the SDK and its push service are not served):
// it keeps the app id, sender id, tags and whether push is enabled; no device token is ever
// issued, since no push service is reached.
package com.renmelia.etpushsdk;

import android.app.Activity;
import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public class ETPush {

    private static ETPush pushManager;

    private final Context context;
    private final String appId;
    private String gcmSenderId;
    private final Set<String> tags = new LinkedHashSet<String>();
    private boolean pushEnabled;

    private ETPush(Context context, String appId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
    }

    public static void readyAimFire(Context context, String appId, String accessToken,
                                    boolean enableAnalytics, boolean enableLocationManager, boolean enableCloudPages) throws ETException {
        if (appId == null || accessToken == null) {
            throw new ETException("app id and access token are required");
        }
        pushManager = new ETPush(context, appId);
    }

    public static ETPush pushManager() throws ETException {
        if (pushManager == null) {
            throw new ETException("readyAimFire has not been called");
        }
        return pushManager;
    }

    public void setGcmSenderID(String gcmSenderId) {
        this.gcmSenderId = gcmSenderId;
    }

    public void addTag(String tag) {
        tags.add(tag);
    }

    public void enablePush(Activity activity) throws ETException {
        pushEnabled = true;
    }

    public void disablePush(Activity activity) throws ETException {
        pushEnabled = false;
    }

    /** No push service registers this device, so there is no token. */
    public String getDeviceToken() {
        return null;
    }
}
