/*
 * Keeps a list of outage ids that the user follows for push updates, saved as JSON in Settings,
 * and turns push on or off through the ETPush SDK, recording the choice under PUSH_ENABLED_KEY.
 * The constructor loads the holder from Settings. Each add or remove changes the list, saves it,
 * then tells the server through restAPI. A failed server call undoes the local change and saves
 * again. configUtil and restAPI are not set in this class: they must be assigned before
 * configureSDK, addOutageId or removeOutageId run, and PushNotificationController_.init_ does
 * this.
 */
package com.alrirex.mydte.exacttarget;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;

import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.R;
import com.alrirex.mydte.apiservices.APIError;
import com.alrirex.mydte.apiservices.RestCallback;
import com.alrirex.mydte.apiservices.outage.OutageApi;
import com.alrirex.mydte.models.PushRegistration;
import com.alrirex.mydte.utils.ConfigUtil;
import com.alrirex.mydte.utils.DLog;
import com.alrirex.mydte.utils.Settings;
import com.renmelia.etpushsdk.ETException;
import com.renmelia.etpushsdk.ETPush;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class PushNotificationController {
    public static final String PUSH_ENABLED_KEY = "push_enabled_v2";
    private static final String PUSH_FILE_KEY = "push_registrations";
    ConfigUtil configUtil;
    OutageApi restAPI;
    RegisteredPushHolder holder;

    private Context context;
    private Gson gson;

    public PushNotificationController(Context context) {
        this.context = context;
        gson = new Gson();
        loadFromDisk();
    }

    /**
     * Returns the SDK device token, or an empty string when the token is null or the SDK throws,
     * so callers never receive null.
     */
    public static String getDeviceId() {
        String deviceId = "";
        try {
            deviceId = ETPush.pushManager().getDeviceToken();
            if (deviceId == null) {
                deviceId = "";
            }
        } catch (Exception deviceToken) {
        }

        return deviceId;
    }

    /**
     * The id is stored and saved before the server answers, so isOutageIdRegistered is true at
     * once. With forPush false only the local list changes and the listener is never called. The
     * holder does not check for duplicates, so adding the same id twice stores it twice.
     */
    public void addOutageId(Activity activity, final String outageId, boolean forPush, final PushUpdateListener listener) {
        registerExactTarget(activity);
        holder.addOutageId(outageId);
        saveToDisk();

        if(forPush) {
            PushRegistration pushRegistration = new PushRegistration(outageId);
            restAPI.addPushRegistrations(pushRegistration, new RestCallback<String>() {
                @Override
                public void onDTESuccess(String value) {
                    if(listener != null) {
                        listener.registrationSuccess();
                    }
                }

                @Override
                public void onDTEError(APIError error) {
                    // The listener always gets the no_network string, whatever the APIError holds.
                    if(listener != null) {
                        listener.registrationError(ApplicationProvider.getApplicationContext().getString(R.string.no_network));
                    }
                    // Roll back the local registration when the server call fails
                    holder.removeOutageId(outageId);
                    saveToDisk();
                }
            });
        }
    }

    /**
     * Works like addOutageId in reverse: the id is removed locally at once and put back at the end
     * of the list if the server call fails.
     */
    public void removeOutageId(final String outageId, final PushUpdateListener listener) {
        holder.removeOutageId(outageId);
        saveToDisk();

        PushRegistration pushRegistration = new PushRegistration(outageId);
        restAPI.removePushRegistrations(pushRegistration, new RestCallback<String>() {
            @Override
            public void onDTESuccess(String value) {
                if(listener != null) {
                    listener.registrationSuccess();
                }
            }

            @Override
            public void onDTEError(APIError error) {
                if(listener != null) {
                    listener.registrationError(ApplicationProvider.getApplicationContext().getString(R.string.no_network));
                }
                // Restore the local registration when the server call fails
                holder.addOutageId(outageId);
                saveToDisk();
            }
        });
    }

    public void firstTimeRegister(Activity activity) {
        // The default is true, so a first run with no stored flag turns push on. isPushEnabled
        // defaults to false, so it reports false until this or another call writes the flag.
        boolean pushEnabled = Settings.settings().getBoolean(PUSH_ENABLED_KEY, true);
        if(pushEnabled) {
            registerExactTarget(activity);
        }
    }

    public void registerExactTarget(Activity activity) {
        try {
            ETPush.pushManager().enablePush(activity);
            Settings.editor().putBoolean(PUSH_ENABLED_KEY, true);
            Settings.editor().commit();
        } catch (ETException e) {
            DLog.printStackTrace(e);
        }
    }

    public void unregisterExactTarget(Activity activity) {
        try {
            ETPush.pushManager().disablePush(activity);
            Settings.editor().putBoolean(PUSH_ENABLED_KEY, false);
            Settings.editor().commit();
        } catch (ETException e) {
            DLog.printStackTrace(e);
        }
    }

    public boolean isPushEnabled() {
        return Settings.settings().getBoolean(PUSH_ENABLED_KEY, false);
    }

    public boolean isOutageIdRegistered(String outageId) {
        // Both conditions must hold, so turning push off makes every outage read as unregistered
        // without clearing the stored list.
        return holder.getOutageIds().contains(outageId) && Settings.settings().getBoolean(PUSH_ENABLED_KEY, false);
    }

    /**
     * Starts the SDK with the app id and access token from configUtil, sets the sender id, and
     * adds the app's versionName as a device tag. Any failure, including a missing package lookup,
     * is only logged, and the rest of the setup is skipped.
     */
    public void configureSDK() {
        try {
            ETPush.readyAimFire(context,
                    configUtil.getExactTargetAppId(),
                    configUtil.getExactTargetAccessToken(),
                    false, false, false);
            ETPush etPush = ETPush.pushManager();

            etPush.setGcmSenderID("YOUR_GCM_SENDER_ID");

            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String version = pInfo.versionName;
            etPush.addTag(version);
        }
        catch (Exception x) {
            DLog.printStackTrace(x);
        }
    }

    protected void saveToDisk() {
        String json = gson.toJson(holder);
        Settings.editor().putString(PUSH_FILE_KEY, json);
        Settings.editor().commit();
    }

    private void loadFromDisk() {
        String json = Settings.settings().getString(PUSH_FILE_KEY, "");
        // An empty string means nothing has been saved yet, so a new holder with an empty list is
        // used.
        if(json.length() > 0) {
            holder = gson.fromJson(json, RegisteredPushHolder.class);
        }
        else {
            holder = new RegisteredPushHolder();
        }
    }

    public interface PushUpdateListener {
        public void registrationSuccess();
        public void registrationError(String message);
    }

    /**
     * Gson writes only the outageIds field, so following ids A and B is stored as
     * {"outageIds":["A","B"]}.
     */
    class RegisteredPushHolder {
        private List<String> outageIds;

        RegisteredPushHolder() {
            outageIds = new ArrayList<>();
        }

        public List<String> getOutageIds() {
            return outageIds;
        }

        public void setOutageIds(List<String> outageIds) {
            this.outageIds = outageIds;
        }

        public void addOutageId(final String outageId) {
            outageIds.add(outageId);
        }

        public void removeOutageId(final String outageId) {
            outageIds.remove(outageId);
        }
    }
}
