package com.alrirex.mydte.views.outagemap;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The banners (storm alert, messages) above the outage map. */
public class OutageBannersLinearLayout extends LinearLayout {

    /** A message shown as a banner. */
    public interface OutageMessage {

        String getTitle();

        String getMessage();
    }

    public OutageBannersLinearLayout(Context context) {
        super(context);
    }

    public OutageBannersLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
