/*
 * Rebuilds a vertical list of title and message TextView pairs from the storm controller: the
 * storm alert first when there is one, then each multi-purpose message. init registers the view as
 * an Observer of the controller, so each notification posts a full rebuild to the UI thread.
 * removeObserver must be called when the view is finished, or the controller keeps a reference to
 * it. At most one message is visible at a time, tracked in expandedMessage. Expanding one tells
 * the optional listener which kind it was.
 */
package com.alrirex.mydte.views.outagemap;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrirex.mydte.models.outage.MultiPurposeOutageMessage;
import com.alrirex.mydte.utils.StormController;
import com.alrirex.mydte.utils.StormController_;

import java.util.Observable;
import java.util.Observer;

/**
 * The banners (storm alert, messages) above the outage map, redrawn whenever the storm controller
 * has new ones. A banner shows its title; a tap opens its message, one at a time.
 */
public class OutageBannersLinearLayout extends LinearLayout implements Observer {

    /** A message shown as a banner. */
    public interface OutageMessage {

        String getTitle();

        String getMessage();
    }

    public interface OnOutageBannersLinearLayoutEventListener {

        void onStormAlertExpanded();

        void onMultiPurposeOutageMessageExpanded();
    }

    private StormController stormController;
    private OnOutageBannersLinearLayoutEventListener listener;
    /**
     * The message view now shown, or null when all are collapsed; it is reset on each rebuild
     * because the old views are removed.
     */
    private TextView expandedMessage;

    public OutageBannersLinearLayout(Context context) {
        super(context);
        init();
    }

    public OutageBannersLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setOnOutageBannersViewEventListener(OnOutageBannersLinearLayoutEventListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing when no message is shown; otherwise hides that message and clears the tracking.
     */
    public void collapseExpandedView() {
        if (expandedMessage != null) {
            expandedMessage.setVisibility(GONE);
            expandedMessage = null;
        }
    }

    /**
     * Stops following the storm controller; call it when the map goes away.
     */
    public void removeObserver() {
        stormController.deleteObserver(this);
    }

    /**
     * The controller may notify from any thread, so the banners are redrawn on the main thread.
     */
    @Override
    public void update(Observable observable, Object data) {
        post(new Runnable() {
            @Override
            public void run() {
                showBanners();
            }
        });
    }

    private void init() {
        setOrientation(VERTICAL);
        // Fills the view with the controller's current banners at once, so it is not empty while
        // waiting for a notification.
        stormController = StormController_.getInstance_(getContext());
        stormController.addObserver(this);
        showBanners();
    }

    private void showBanners() {
        removeAllViews();
        // Without this reset, the field would still point at a removed view, and the next tap
        // would hide that view instead of nothing.
        expandedMessage = null;
        if (stormController.hasStormAlert()) {
            // Passed in as an OutageMessage; added before the loop, so the storm alert always sits
            // above the multi-purpose messages.
            addBanner(stormController.getStormAlert(), true);
        }
        for (MultiPurposeOutageMessage message : stormController.getMultiPurposeOutageMessages()) {
            addBanner(message, false);
        }
    }

    private void addBanner(OutageMessage outageMessage, final boolean isStormAlert) {
        TextView title = new TextView(getContext());
        title.setText(outageMessage.getTitle());
        final TextView message = new TextView(getContext());
        message.setText(outageMessage.getMessage());
        message.setVisibility(GONE);

        title.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the state before collapsing: tapping the open banner only closes it, while
                // tapping another closes the open one and opens this one.
                boolean wasExpanded = message == expandedMessage;
                collapseExpandedView();
                if (!wasExpanded) {
                    message.setVisibility(VISIBLE);
                    expandedMessage = message;
                    if (listener != null) {
                        if (isStormAlert) {
                            // The listener hears only about expansions, never about collapses.
                            listener.onStormAlertExpanded();
                        } else {
                            listener.onMultiPurposeOutageMessageExpanded();
                        }
                    }
                }
            }
        });
        // Title first, then its message, so each message opens directly beneath its own title.
        addView(title);
        addView(message);
    }
}
