/*
 * Generated factory that injects the Amenities and Outage API instances into a new PlaceSiteUtil.
 * Each getInstance_ call builds a separate object, so lookups never share a container or listener.
 */
package com.alrirex.mydte.utils;

import android.content.Context;

import com.alrirex.mydte.apiservices.amenities.AmenitiesApi_;
import com.alrirex.mydte.apiservices.outage.OutageApi_;

public final class PlaceSiteUtil_
        extends PlaceSiteUtil {

    private Context context_;

    private PlaceSiteUtil_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public static PlaceSiteUtil_ getInstance_(Context context) {
        // Not a singleton; a new instance is built on every call.
        return new PlaceSiteUtil_(context);
    }

    private void init_() {
        placesAPI = AmenitiesApi_.getInstance_(context_);
        outageAPI = OutageApi_.getInstance_(context_);
    }

    /**
     * Re-resolves the APIs for the new context; the Activity held by the superclass for dialogs is
     * not changed.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
