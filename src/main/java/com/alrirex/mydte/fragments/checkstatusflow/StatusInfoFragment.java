/*
 * Shows the outage status details for one site and keeps them current. A status arrives either
 * cached through onNewIntent extras or from OutageApi, which answers through onDTESuccess or
 * onDTEError. displayOutageStatus stores the status, refreshes each detail block, rebuilds the
 * options menu and sets up the map. While the fragment is resumed, a Timer calls
 * updateOutageStatus on the main thread about once a minute. A Refresh menu item, omitted when the
 * status string is "40", triggers the same call and shows a spinner while isRefreshing holds. The
 * push checkbox subscribes or unsubscribes the outage id through PushNotificationController and
 * reverts itself when that fails.
 */
package com.alrirex.mydte.fragments.checkstatusflow;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MenuItem.OnMenuItemClickListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.R;
import com.alrirex.mydte.apiservices.APIError;
import com.alrirex.mydte.apiservices.RestCallback;
import com.alrirex.mydte.apiservices.outage.OutageApi;
import com.alrirex.mydte.exacttarget.PushNotificationController;
import com.alrirex.mydte.exacttarget.PushNotificationController.PushUpdateListener;
import com.alrirex.mydte.fragments.abstractfragments.BaseStatusFragment;
import com.alrirex.mydte.models.outage.OutageStatus;
import com.alrirex.mydte.models.outage.Site;
import com.alrirex.mydte.utils.ActivityStateUtil;
import com.alrirex.mydte.utils.AnalyticsController;
import com.alrirex.mydte.utils.AnalyticsController.Action;
import com.alrirex.mydte.utils.AnalyticsController.Category;
import com.alrirex.mydte.utils.DLog;
import com.alrirex.mydte.utils.DialogUtil;
import com.alrirex.mydte.utils.ForeSeeUtil;
import com.alrirex.mydte.views.checkstatusflow.RecentlyClosedView;
import com.alrirex.mydte.views.checkstatusflow.TrackerView;
import com.alrirex.mydte.views.outagemap.OutageMapView;

import java.io.IOException;
import java.util.Observable;
import java.util.Timer;
import java.util.TimerTask;

public class StatusInfoFragment extends BaseStatusFragment implements RestCallback<OutageStatus>
{
    /**
     * 60,000 ms, so the periodic refresh runs once a minute.
     */
    private static final long OUTAGE_REFRESH_TIME = 60000;
    /**
     * The first timed refresh starts 100 ms after onResume.
     */
    private static final long OUTAGE_REFRESH_DELAY = 100;
    
    protected Button reportFromDetailsButton;
    protected TextView topMessageBlock;

    protected TrackerView trackerView;
    protected ViewGroup estimateBlock;
    protected TextView timeEstimate;
    protected ViewGroup rootCauseBlock;
    protected TextView rootCause;
    protected ViewGroup contactBlock;
    protected TextView contactNumber;
    protected ViewGroup notificationBlock;
    protected TextView notificationMethod;
    protected ViewGroup pushBlock;
    protected CheckBox pushCheckBox;
    protected Site site;
    /**
     * The last status handed to displayOutageStatus or set by onNewIntent; null until then.
     */
    protected OutageStatus status;

    protected OutageApi outageAPI;
    protected PushNotificationController pushController;
    
    protected ForeSeeUtil foreSeeUtil;

    protected RecentlyClosedView recentlyClosed;

    /**
     * Assigned only when addRefreshButton adds the item; it stays null before the first menu is
     * created.
     */
    MenuItem refreshIcon;
    /**
     * True from a successful request call until the success or error callback. It lets a rebuilt
     * menu show the spinner again.
     */
    private boolean isRefreshing;
    /**
     * Exists only between onResume and onPause; null otherwise.
     */
    private Timer refreshTimer;
    
    @Override
    public void onStart()
    {
        super.onStart();
        AnalyticsController.defaultController().postScreenView("Status Details");
        
        foreSeeUtil.triggerOutageStatusDetails();
    }

    protected void setReportButtonText()
    {
        // Uses the report label by default and the update label when the site has an open outage.
        // reportFromDetailsButton compares against these same strings to pick its analytics label.
        String buttonText = getString(R.string.place_site_info_report_problem);
        
        if (getSite() != null && getSite().hasOpenOutage())
        {
            buttonText = getString(R.string.place_site_info_update_problem);
        }
        
        reportFromDetailsButton.setText(buttonText);
    }
    
    public void displayCachedStatus()
    {
        // Re-renders the stored status without a network call. A null status hides every detail
        // block.
        displayOutageStatus(status);
    }

    public void displayRecentlyClosed()
    {
        recentlyClosed.updateSiteOutages(site);
    }

    protected void updateOutageStatus()
    {
        try
        {
            // The spinner and isRefreshing are set only if this call returns. A null site throws
            // at getSiteId(), so neither is set and no request is made.
            outageAPI.getOutageStatusBySiteId(site.getSiteId(), this);
            setRefreshActionView();
            isRefreshing = true;
        }
        catch (NullPointerException e)
        {
        }
    }

    protected void hideProgressBar()
    {
        // Clearing the action view puts the plain refresh icon back in place of the spinner.
        if (refreshIcon != null) {
            MenuItemCompat.setActionView(refreshIcon, (View) null);
        }
    }
    
    protected void displayOutageStatus(OutageStatus status)
    {
        // The status is stored even when the activity is invalid, so displayCachedStatus can show
        // it later.
        this.status = status;
        
        if (ActivityStateUtil.isActivityValid(getActivity()))
        {
            updateStatusNow(status);
            // Rebuilding the menu makes addRefreshButton re-check isStatusClosed against the new
            // status.
            getActivity().supportInvalidateOptionsMenu();
            mapSetup();
        }
    }

    protected void setCheckboxEnabled(boolean enabled)
    {
        pushCheckBox.setEnabled(enabled);
    }

    @Override
    public void update(Observable observable, Object data)
    {
        super.update(observable, data);
        
        try {
            // If the lookup throws, site keeps its previous value. A null return replaces it.
            this.site = settingsController.getSiteWithId(this.site.getSiteId());
        }
        catch (Exception e)
        {
            
        }
        
        displayRecentlyClosed();
    }
    
    

    @Override
    protected OutageMapView.MapMarkerSupplier getMarkerSupplier() {
        // Prefers the stored copy of the site and falls back to the field when the lookup throws
        // or returns null. The Site is returned as the marker supplier.
        Site supplier = null;

        try {
            supplier = settingsController.getSiteWithId(this.site.getSiteId());
        } catch (Exception e) {
        }

        if (supplier == null) {
            supplier = this.site;
        }

        return supplier;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        
        // The timer runs only while the fragment is resumed; onPause cancels it.
        startRefreshTimer();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        
        stopRefreshTimer();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
        
        // The refresh item is added after the superclass items.
        addRefreshButton(menu);
    }

    @Override
    public void onDTESuccess(OutageStatus outageStatusResponse)
    {
        try
        {
            // A non-null response is saved, and site is replaced with the copy settingsController
            // returns. A null response leads to updateOutagesForSite instead. An IOException from
            // either path is only logged, and display continues.
            if(outageStatusResponse != null){
                this.site = settingsController.addOrUpdateOutage(outageStatusResponse, this.site);
            } else{
                settingsController.updateOutagesForSite(site);
            }
        }
        catch (IOException e)
        {
            DLog.printStackTrace(e);
        }
        
        if (ActivityStateUtil.isActivityValid(getActivity()))
        {
            // A null response reaches the display as a null status, which hides all detail blocks.
            displayOutageStatus(outageStatusResponse);
            hideProgressBar();
        }
        
        // Cleared even when the activity is gone, so a later menu rebuild does not show a stale
        // spinner.
        isRefreshing = false;
    }

    @Override
    public void onDTEError(APIError error)
    {
        if (ActivityStateUtil.isActivityValid(getActivity()))
        {
            DialogUtil.showErrorDialog(getActivity(), error.getMessage());
            hideProgressBar();
        }
        isRefreshing = false;
    }

    @Override
    public Site getSite()
    {
        return site;
    }

    @Override
    public OutageStatus getOutageStatus() {
        return status;
    }

    @Override
    public String getRecommendedSaveNickName()
    {
        return "";
    }

    @Override
    public String getAnalyticsScreenName()
    {
        return "Status Details";
    }

    @Override
    public String getFragmentTitle()
    {
        return ApplicationProvider.getApplicationContext().getString(R.string.place_site_info_status_info);
    }

    @Override
    public void onNewIntent(Intent intent)
    {
        // Both the site and status extras must be present; an intent carrying only one is ignored.
        if (intent.getExtras() != null)
        {
            if (intent.getExtras().containsKey("site")
                    && intent.getExtras().containsKey("status"))
            {
                site = intent.getExtras().getParcelable("site");
                status = intent.getExtras().getParcelable("status");
                displayCachedStatus();
            }
        }
    }

    public void reportFromDetailsButton()
    {
        // The analytics label depends on the button's current text. startReportFlow runs in every
        // case, even when the text matches neither string.
        if (reportFromDetailsButton.getText().equals(
                getString(R.string.place_site_info_report_problem)))
        {
            AnalyticsController.defaultController().postEvent("Status Details",
                    Category.OUTAGE_CENTER, Action.CLICK, "Report Problem");
        }
        else if (reportFromDetailsButton.getText().equals(
                getString(R.string.place_site_info_update_problem)))
        {
            AnalyticsController.defaultController().postEvent("Status Details",
                    Category.OUTAGE_CENTER, Action.CLICK, "Update Problem");
        }

        startReportFlow();
    }
    
    protected void updateStatusNow(OutageStatus status)
    {
        // When isInvalid() is true, no block is touched and the views keep their previous content.
        if (!isInvalid())
        {
            updateTrackerView(status);
            updateTopMessageBlock(status);
            updateEstimateBlock(status);
            updateRootCauseBlock(status);
            updateContactNumberBlock(status);
            updateNotificationBlock(status);
            updatePushNotificationBlock(status);
        }
    }

    private void updateTrackerView(OutageStatus status)
    {
        // Each block follows the same rule: it is shown only for a non-null status whose matching
        // flag is set, and set to GONE otherwise.
        if (status != null && status.hasTracker())
        {
            trackerView.updateStatus(status);
            trackerView.setVisibility(View.VISIBLE);
        }
        else
        {
            trackerView.setVisibility(View.GONE);
        }
    }

    private void updateTopMessageBlock(OutageStatus status)
    {
        if (status != null && status.hasAdditionalInfoMessage())
        {
            topMessageBlock.setVisibility(View.VISIBLE);
            topMessageBlock.setText(status.getAdditionalInfoMessage());
        }
        else
        {
            topMessageBlock.setVisibility(View.GONE);
        }
    }

    private void updateEstimateBlock(OutageStatus status)
    {
        if (status != null && status.hasRestorationTimeMessage())
        {
            timeEstimate.setText(status.getRestorationTimeMessage());
            estimateBlock.setVisibility(View.VISIBLE);
        }
        else
        {
            estimateBlock.setVisibility(View.GONE);
        }
    }

    private void updateRootCauseBlock(OutageStatus status)
    {
        if (status != null && status.hasRootCause())
        {
            rootCause.setText(status.getRootCause());
            rootCauseBlock.setVisibility(View.VISIBLE);
        }
        else
        {
            rootCauseBlock.setVisibility(View.GONE);
        }
    }

    private void updateContactNumberBlock(OutageStatus status)
    {
        if (status != null && status.hasContactNumber())
        {
            // The number comes from the status's problem report; hasContactNumber is the only
            // guard before reading it.
            contactNumber.setText(status.getProblemReport().getContactNumber());
            contactBlock.setVisibility(View.VISIBLE);
        }
        else
        {
            contactBlock.setVisibility(View.GONE);
        }
    }

    private void updateNotificationBlock(OutageStatus status)
    {
        if (status != null && status.hasNotificationMethod())
        {
            // The displayed text is the notification method's own string form, read from the
            // problem report.
            notificationMethod.setText(status.getProblemReport().getNotificationMethod()
                    .getNotificationString());
            notificationBlock.setVisibility(View.VISIBLE);
        }
        else
        {
            notificationBlock.setVisibility(View.GONE);
        }
    }

    private void updatePushNotificationBlock(OutageStatus status)
    {
        if (status != null && status.showPushNotifications())
        {
            setPushCheckbox(status);
            pushBlock.setVisibility(View.VISIBLE);
        }
        else
        {
            pushBlock.setVisibility(View.GONE);
        }
    }

    private void setPushCheckbox(final OutageStatus status)
    {
        // The listener is detached before setChecked, so showing the stored registration state
        // does not itself start a register or unregister request.
        pushCheckBox.setOnCheckedChangeListener(null);
        pushCheckBox.setChecked(pushController.isOutageIdRegistered(status.getOutageId()));
        pushCheckBox.setOnCheckedChangeListener(new OnCheckedChangeListener()
        {
            // Set when the checkbox is reverted after a failed registration, so that change is skipped
            boolean hitError;
            @Override
            public void onCheckedChanged(CompoundButton arg0, final boolean isChecked)
            {
                // The reverting change is consumed here. Example: the user checks the box,
                // addOutageId fails, hitError becomes true, and setChecked(false) re-enters this
                // method, which only clears the flag.
                if (hitError)
                {
                    hitError = false;
                }
                else 
                {
                    PushUpdateListener resultListener = new PushNotificationController.PushUpdateListener()
                    {
                        @Override
                        public void registrationSuccess()
                        {
                            setCheckboxEnabled(true);
                            if (isChecked)
                            {
                                AnalyticsController.defaultController().postEvent(
                                        "Status Details",
                                        Category.OUTAGE_CENTER, Action.TOGGLE, "Subscribe Push");
                            }
                            else
                            {
                                AnalyticsController.defaultController().postEvent(
                                        "Status Details",
                                        Category.OUTAGE_CENTER, Action.TOGGLE, "Unsubscribe Push");
                            }
                        }

                        @Override
                        public void registrationError(final String message)
                        {
                            // Set before the revert is posted, so the revert's own change event is
                            // skipped.
                            hitError = true;
                            setCheckboxEnabled(true);
                            if (ActivityStateUtil.isActivityValid(getActivity()))
                            {
                                // The revert and the dialog go through runOnUiThread, so they run
                                // on the UI thread whichever thread delivers the callback.
                                getActivity().runOnUiThread(new Runnable()
                                {
                                    @Override
                                    public void run()
                                    {
                                        if (isChecked)
                                        {
                                            pushCheckBox.setChecked(false);
                                        }
                                        else
                                        {
                                            pushCheckBox.setChecked(true);
                                        }
                                        DialogUtil.showErrorDialog(getActivity(), message,
                                                getString(R.string.dialog_button_positive_ok));
                                    }
                                });
                            }
                        }

                    };
                    // The checkbox stays disabled until the request reports success or error, so
                    // the user cannot stack requests for the same outage.
                    setCheckboxEnabled(false);
                    if (isChecked)
                    {
                        pushController.addOutageId(getActivity(), status.getOutageId(), true,
                                resultListener);
                    }
                    else
                    {
                        pushController.removeOutageId(status.getOutageId(), resultListener);
                    }
                    
                }
            }
        });
    }
    
    private void stopRefreshTimer() 
    {
        // A cancelled Timer cannot be rescheduled, so the field is nulled and startRefreshTimer
        // creates a new one.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer.purge();
            refreshTimer = null;
        }

    }

    private void startRefreshTimer() 
    {
        // Stopping first means repeated onResume calls never leave two timers running.
        stopRefreshTimer();

        refreshTimer = new Timer();
        // Fixed-rate scheduling runs the first task after 100 ms and then every 60,000 ms measured
        // from the start. Late runs may follow each other closely to catch up.
        refreshTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's background thread, so the refresh is posted to the
                // main looper before it touches views or the menu.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        updateOutageStatus();
                    }
                });
            }
        }, OUTAGE_REFRESH_DELAY, OUTAGE_REFRESH_TIME);

    }

    private void addRefreshButton(Menu menu)
    {
        // The menu is rebuilt on each supportInvalidateOptionsMenu call, so the item disappears
        // once the status string becomes "40".
        if (!isStatusClosed())
        {

            refreshIcon = menu.add("Refresh").setOnMenuItemClickListener(new OnMenuItemClickListener()
                    {
                @Override
                public boolean onMenuItemClick(MenuItem item)
                {
                    AnalyticsController.defaultController().postEvent("Status Details",
                            Category.OUTAGE_CENTER, Action.CLICK, "Refresh");

                    updateOutageStatus();
                    return true;
                }
            });
            refreshIcon.setIcon(R.drawable.ic_refresh);
            MenuItemCompat.setShowAsAction(refreshIcon, MenuItem.SHOW_AS_ACTION_ALWAYS);
            // Restores the spinner when the menu is rebuilt while a request is still pending.
            if (isRefreshing)
            {
                setRefreshActionView();
            }
        }
    }
    
    private void setRefreshActionView()
    {
        if (refreshIcon != null)
        {
            // Keeps an existing spinner in place instead of creating a second one.
            if (MenuItemCompat.getActionView(refreshIcon) == null)
            {
                ProgressBar progressBar = new ProgressBar(getActivity());
                progressBar.setIndeterminate(true);
                MenuItemCompat.setActionView(refreshIcon, progressBar);
            }
        }
    }

   
    private boolean isStatusClosed()
    {
        // A null status counts as not closed, so the refresh item is shown before any status
        // arrives.
        return (status != null && "40".equalsIgnoreCase(status.getStatus()));
    }
}
