/*
 * Builds the intent that opens NoInternetActivity_, carrying goToTabs as an extra. When built from
 * a support Fragment, startForResult goes through that fragment so the result returns to it;
 * otherwise the base builder starts the activity.
 */
package com.alrirex.mydte.activities;

import android.content.Context;
import android.support.v4.app.Fragment;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class NoInternetActivity_$IntentBuilder_
    extends ActivityIntentBuilder< NoInternetActivity_$IntentBuilder_>
{

    private Fragment fragmentSupport_;

    public NoInternetActivity_$IntentBuilder_(Context context) {
        super(context, NoInternetActivity_.class);
    }

    public NoInternetActivity_$IntentBuilder_(Fragment fragment) {
        super(fragment.getActivity(), NoInternetActivity_.class);
        fragmentSupport_ = fragment;
    }

    @Override
    public void startForResult(int requestCode) {
        if (fragmentSupport_!= null) {
            fragmentSupport_.startActivityForResult(intent, requestCode);
        } else {
            super.startForResult(requestCode);
        }
    }

    /**
     * Stored under GO_TO_TABS_EXTRA, the key injectExtras_ reads.
     */
    public NoInternetActivity_$IntentBuilder_ goToTabs(boolean goToTabs) {
        return super.extra(NoInternetActivity_.GO_TO_TABS_EXTRA, goToTabs);
    }

}
