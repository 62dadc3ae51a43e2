/*
 * Reads service root URLs, keys and identifiers from string resources through a Context, and
 * checks whether the running build is debuggable. The context field is set by ConfigUtil_ during
 * its init_ step; every getter relies on it being set first.
 */
package com.alrirex.mydte.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.alrirex.mydte.R;

/**
 * The app's configuration: the root URLs of its services and its keys, from string resources.
 */
public class ConfigUtil {

    /**
     * Filled in by ConfigUtil_.init_ with the application context; any getter called while this is
     * still null throws a NullPointerException.
     */
    protected Context context;

    public String getOutageApiRootUrl() {
        return context.getString(R.string.config_outage_api_root_url);
    }

    public String getAccountApiRootUrl() {
        return context.getString(R.string.config_account_api_root_url);
    }

    public String getAuthAccountApiRootUrl() {
        return context.getString(R.string.config_auth_account_api_root_url);
    }

    public String getBillPayApiRootUrl() {
        return context.getString(R.string.config_bill_pay_api_root_url);
    }

    public String getRestMapApiRootUrl() {
        return context.getString(R.string.config_rest_map_api_root_url);
    }

    public String getStormBannerApiRootUrl() {
        return context.getString(R.string.config_storm_banner_api_root_url);
    }

    public String getWMSMapApiRootUrl() {
        return context.getString(R.string.config_wms_map_api_root_url);
    }

    public String getPlacesApiRootUrl() {
        return context.getString(R.string.config_places_api_root_url);
    }

    public String getPlacesApiKey() {
        return context.getString(R.string.config_places_api_key);
    }

    public String getElnetecRootUrl() {
        return context.getString(R.string.config_elnetec_root_url);
    }

    public String getExactTargetAppId() {
        return context.getString(R.string.config_exact_target_app_id);
    }

    public String getExactTargetAccessToken() {
        return context.getString(R.string.config_exact_target_access_token);
    }

    public String getDTEAccessKey() {
        return context.getString(R.string.config_dte_access_key);
    }

    /** A debuggable build. */
    public boolean isDevBuild() {
        // Tests the FLAG_DEBUGGABLE bit in the application's flags mask, so the result follows the
        // build's debuggable setting rather than any resource value.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
