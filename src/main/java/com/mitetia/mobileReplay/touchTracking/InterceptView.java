/*
 * A linear layout that fills its parent in both directions. It logs every touch event it receives
 * and then returns the standard layout handling's result unchanged.
 */
package com.mitetia.mobileReplay.touchTracking;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class InterceptView extends LinearLayout {

    public InterceptView(Context context) {
        super(context);
        setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        ));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Logging happens before delegation, so each event is recorded even when the superclass
        // does not consume it.
        Log.d("FORESEE_DEBUG", "received touch event: " + event.toString());
        return super.onTouchEvent(event);
    }
}
