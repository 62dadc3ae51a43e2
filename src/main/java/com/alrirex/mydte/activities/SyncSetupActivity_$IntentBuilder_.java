/*
 * Builds intents that open SyncSetupActivity_ from either a Context or a support Fragment. When it
 * is built from a fragment, result requests go through that fragment, so the fragment's
 * onActivityResult gets the result.
 */
package com.alrirex.mydte.activities;

import android.content.Context;
import android.support.v4.app.Fragment;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class SyncSetupActivity_$IntentBuilder_
    extends ActivityIntentBuilder<SyncSetupActivity_$IntentBuilder_> {

    private Fragment fragmentSupport_;

    public SyncSetupActivity_$IntentBuilder_(Context context) {
        super(context, SyncSetupActivity_.class);
    }

    public SyncSetupActivity_$IntentBuilder_(Fragment fragment) {
        // The fragment should be attached here, because its activity supplies the context for the
        // intent.
        super(fragment.getActivity(), SyncSetupActivity_.class);
        fragmentSupport_ = fragment;
    }

    @Override
    public void startForResult(int requestCode) {
        // The fragment constructor is the only place that sets fragmentSupport_.
        if (fragmentSupport_!= null) {
            fragmentSupport_.startActivityForResult(intent, requestCode);
        } else {
            super.startForResult(requestCode);
        }
    }

}
