/*
 * Runs the outage map screen, made of an OutageMapView with banners, a legend, a reset-location
 * button and a bottom info view that slides in when a site or search marker is chosen. After the
 * views are bound, the subclass calls setMapOptions, setListeners,
 * moveReportProblemInfoViewOffScreen and checkIsLocationEnabled in that order, and from then on
 * the lifecycle callbacks are passed on to the map view. The action bar search view reports
 * queries back here. Text and amenity-type queries go to the places API with the map's camera
 * center, and placesSearchCallback adds the results to the map as a filter. The info view's
 * position is tracked by three shared fields: isHidden, isAnimating and previousMarkerClick, which
 * the animations and animator callbacks update.
 */
package com.alrirex.mydte.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageButton;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.activities.navigationactivities.GenericNavigationActivity;
import com.alrirex.mydte.activities.navigationactivities.ReportOutageNavigationActivity;
import com.alrirex.mydte.activities.navigationactivities.SavedLocationsNavigationActivity;
import com.alrirex.mydte.apiservices.APIError;
import com.alrirex.mydte.apiservices.RestCallback;
import com.alrirex.mydte.apiservices.amenities.AmenitiesApi;
import com.alrirex.mydte.apiservices.amenities.AmenityType;
import com.alrirex.mydte.fragments.abstractfragments.BaseTabFragment;
import com.alrirex.mydte.fragments.checkstatusflow.StatusLookupFragment_;
import com.alrirex.mydte.models.outage.Site;
import com.alrirex.mydte.models.place.PlacesMapFilter;
import com.alrirex.mydte.models.place.PlacesSearchResults;
import com.alrirex.mydte.models.report.Problem;
import com.alrirex.mydte.utils.ActivityStateUtil;
import com.alrirex.mydte.utils.AnalyticsController;
import com.alrirex.mydte.utils.AnalyticsController.Action;
import com.alrirex.mydte.utils.AnalyticsController.Category;
import com.alrirex.mydte.utils.LocalSettingsController;
import com.alrirex.mydte.utils.PlaceSiteUtil;
import com.alrirex.mydte.utils.UIUtils;
import com.alrirex.mydte.views.outagemap.LegendView;
import com.alrirex.mydte.views.outagemap.LegendView.OverlayListener;
import com.alrirex.mydte.views.outagemap.OutageBannersLinearLayout;
import com.alrirex.mydte.views.outagemap.OutageBannersLinearLayout.OnOutageBannersLinearLayoutEventListener;
import com.alrirex.mydte.views.outagemap.OutageMapView;
import com.alrirex.mydte.views.outagemap.OutageMapView.ReportProblemInfoViewListener;
import com.alrirex.mydte.views.outagemap.PlacesSearchView;
import com.alrirex.mydte.views.outagemap.PlacesSearchView.OnPlacesSearchListener;
import com.alrirex.mydte.views.outagemap.ReportProblemInfoView;

public class MainOutageMapFragment extends BaseTabFragment implements Animator.AnimatorListener, OverlayListener, OnOutageBannersLinearLayoutEventListener, ReportProblemInfoViewListener, OnPlacesSearchListener {

    /**
     * Length of every slide in milliseconds, the unit nineoldandroids setDuration takes.
     */
    public static final int SLIDE_DURATION = 300;
    protected OutageBannersLinearLayout outageBannersLinearLayout;

    protected ReportProblemInfoView reportProblemInfoView;

    protected LegendView mapLegend;

    protected OutageMapView outageMapView;

    protected ImageButton resetLocation;

    protected AmenitiesApi placesAPI;

    protected PlaceSiteUtil psUtil;

    protected LocalSettingsController settingsController;

    /**
     * Kind of info last shown, which decides how far the view moves on a switch or a dismissal;
     * while it is still null, dismissInfoView drops the view by its full height.
     */
    private MarkerType previousMarkerClick;

    /**
     * True from onAnimationStart until onAnimationEnd or onAnimationCancel of a slide that has
     * this fragment as listener; while true, animateInfoView and dismissInfoView do nothing.
     */
    private Boolean isAnimating = false;
    /**
     * Whether the info view sits below its visible spot; each listened animation flips it when it
     * ends, and the off-screen move sets it directly.
     */
    Boolean isHidden = false;

    public enum MarkerType {
        SITE, SEARCH;
    }

    protected void setListeners() {
        mapLegend.setOverlayListener(this);
        outageBannersLinearLayout.setOnOutageBannersViewEventListener(this);
    }

    /**
     * The map's onCreateView runs before markers are added, and this fragment is registered last
     * so that marker events reach the info view methods below.
     */
    public void setMapOptions() {
        outageMapView.onCreateView();
        outageMapView.setShouldDrawAllMarkers(true);
        outageMapView.addAllSitesToMap();
        outageMapView.setReportProblemInfoViewListener(this);
    }

    public void checkIsLocationEnabled() {
        LocationManager locManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // The reset-location button is hidden only when both the GPS and the network providers are
        // off.
        if (!locManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !locManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            resetLocation.setVisibility(View.GONE);
        } else {
            resetLocation.setVisibility(View.VISIBLE);
        }
    }

    public void moveReportProblemInfoViewOffScreen(){
        if(UIUtils.isICS()) {
            // Waits for layout because the height stays 0 until the view is measured. Once the
            // height is nonzero, it shifts the view down by its own height, marks it hidden and
            // removes the listener, so later layouts don't push it further down.
            ViewTreeObserver vto = reportProblemInfoView.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (reportProblemInfoView.getHeight() != 0){
                        // view is drawn
                        ViewHelper.setY(reportProblemInfoView,
                        ViewHelper.getY(reportProblemInfoView) + reportProblemInfoView.getHeight());
                        isHidden = true;
                        removeThisListener();
                    }
                }

                private void removeThisListener() {
                    // removeOnGlobalLayoutListener exists only from API 16, so older versions use
                    // the older method name.
                    if (Build.VERSION.SDK_INT < 16) {
                        reportProblemInfoView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    } else {
                        reportProblemInfoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
        } else {
            // On this path the info view is hidden and shown through visibility instead of being
            // moved.
            reportProblemInfoView.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateFragmentActionBarOptions() {

    }

    public void checkStatus() {
        AnalyticsController.defaultController().postEvent("Outage Map", Category.OUTAGE_CENTER, Action.CLICK, "Check Status");
        // The status lookup screen is opened with no extra arguments.
        Bundle userInfo = null;
        GenericNavigationActivity.startGenericNavigationActivity(getActivity(), StatusLookupFragment_.class, userInfo);
    }

    public void reportProblem() {
        AnalyticsController.defaultController().postEvent("Outage Map", Category.OUTAGE_CENTER, Action.CLICK, "Report Problem");
        // Starts the report flow with a new, empty Problem.
        ReportOutageNavigationActivity.startOutageReportFlowWithProblem(getActivity(), new Problem());
    }

    public void resetLocation() {
        AnalyticsController.defaultController().postEvent("Outage Map", Category.OUTAGE_CENTER, Action.CLICK, "Current Location");
        outageMapView.resetLocation();
    }

    @Override
    public void touchedOverlay() {
        outageBannersLinearLayout.collapseExpandedView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes resume on to the map view; pause, view destruction, state saving and low memory
        // are passed on the same way below.
        outageMapView.onResumeView();
    }

    @Override
    public void onPause() {
        super.onPause();
        outageMapView.onPauseView();
        // The info view is slid away one second after pausing, through a post on the view's own
        // queue.
        dismissInfoViewDelayed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        outageMapView.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banners' observer is removed only in onDestroy, not together with the view.
        outageBannersLinearLayout.removeObserver();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outageMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        outageMapView.onLowMemory();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        this.addSearchButton(menu);
        this.addSavedLocationButton(menu);
    }

    @Override
    public void startActivity(Intent intent) {
        // Chooses the transition after launching any activity from this fragment. The survey
        // invitation activity, matched by class name with case ignored, fades in with no exit
        // animation; any other activity uses a fixed pair of animation resources.
        super.startActivity(intent);

        // Stays null when the intent has no explicit component, and that case falls through to the
        // default transition.
        String className = null;
        if (intent != null && intent.getComponent() != null && intent.getComponent().getClassName() != null) {
            className = intent.getComponent().getClassName();
        }

        if (className != null && "com.fsr.tracker.app.SurveyInviteActivity".equalsIgnoreCase(className)) {
            getActivity().overridePendingTransition(android.R.anim.fade_in, 0);
        } else {
            getActivity().overridePendingTransition(2130968587, 2130968592);
        }
    }

    @Override
    public String getFragmentTitle() {
        // Reads the title through the application context, so it doesn't need the fragment to be
        // attached to an activity.
        Context appContext = ApplicationProvider.getApplicationContext();
        String title = appContext.getString(2131624248);
        return title;
    }

    /**
     * Shared by both place searches; each outcome dismisses the progress dialog that
     * onQueryTextSubmit or onQueryTypeSubmit showed.
     */
    private RestCallback<PlacesSearchResults> placesSearchCallback = new RestCallback<PlacesSearchResults>() {
        @Override
        public void onDTESuccess(final PlacesSearchResults results) {
            // Posted to the UI thread, like showAlert, because the map may only be changed there.
            final Activity activity = getActivity();
            // A result that arrives after the fragment is detached is dropped.
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // isInvalid is checked on the UI thread, at the moment the change would be
                    // applied; when it reports invalid, the progress dialog is not dismissed here.
                    if (!isInvalid()) {
                        // An empty result list shows a No Results alert instead of adding an empty
                        // filter to the map.
                        if (!results.getResults().isEmpty()) {
                            PlacesMapFilter filter = new PlacesMapFilter(results);
                            outageMapView.addMapFilter(filter);
                        } else {
                            showAlert("No Results", MainOutageMapFragment.this.getString(2131624121));
                        }

                        getProgressDialogHelper().dismissProgressDialog();
                    }
                }
            });
        }

        @Override
        public void onDTEError(APIError e) {
            showAlert("Error", e.getMessage());
            getProgressDialogHelper().dismissProgressDialog();
        }

        // Posted to the UI thread, and the dialog is shown only while ActivityStateUtil reports
        // the current activity valid; its OK button only closes it.
        private void showAlert(final String title, final String message) {
            final Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (ActivityStateUtil.isActivityValid(getActivity())) {
                        new AlertDialog.Builder(getActivity()).setTitle(title).setMessage(message)
                                .setPositiveButton("OK", null).show();
                    }
                }
            });
        }
    };

    @Override
    public void onQueryTextSubmit(String query) {
        // Shows a progress dialog, then searches around the current camera center;
        // placesSearchCallback closes the dialog.
        getProgressDialogHelper().showProgressDialog(getString(2131624172));
        placesAPI.findPlacesForQuery(query, outageMapView.getCameraCenter(), placesSearchCallback);
    }

    @Override
    public void onQueryTypeSubmit(AmenityType type) {
        getProgressDialogHelper().showProgressDialog(getString(2131624172));
        placesAPI.findPlacesForType(type, outageMapView.getCameraCenter(), placesSearchCallback);
    }

    @Override
    public void onQuerySiteSubmit(Site site) {
        // Choosing a known site needs no request, so the map zooms straight to it without a
        // progress dialog.
        outageMapView.zoomToSiteLocation(site);
    }

    @Override
    public void onStormAlertExpanded() {
        AnalyticsController.defaultController().postEvent("Outage Map", Category.OUTAGE_CENTER, Action.EXPAND, "Storm Alert");
    }

    @Override
    public void onMultiPurposeOutageMessageExpanded() {
        AnalyticsController.defaultController().postEvent("Outage Map", Category.OUTAGE_CENTER, Action.EXPAND, "Message");
    }

    private void addSavedLocationButton(Menu menu) {
        // Adds an always-visible item that opens the saved locations screen; its listener returns
        // true to mark the click as handled.
        MenuItem savedLocationButton = menu.add(this.getActivity().getString(2131624108));
        savedLocationButton.setIcon(2130837688);
        savedLocationButton.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                AnalyticsController.defaultController().postEvent("Outage Map", Category.OUTAGE_CENTER, Action.CLICK, "My Locations");
                SavedLocationsNavigationActivity.startSavedLocationsNavigationActivity(getActivity());
                return true;
            }
        });
        MenuItemCompat.setShowAsAction(savedLocationButton, MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    private void addSearchButton(Menu menu) {
        MenuItem searchButton = menu.add(getString(2131624107));
        searchButton.setIcon(2130837691);
        // The search view is built with the support action bar's themed context, so the host must
        // be an AppCompatActivity with a support action bar.
        PlacesSearchView actionView = new PlacesSearchView(
                ((AppCompatActivity) this.getActivity()).getSupportActionBar().getThemedContext()
        );
        actionView.setOnPlacesSearchListener(this);
        MenuItemCompat.setActionView(searchButton, actionView);
        MenuItemCompat.setShowAsAction(searchButton, MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public void displaySiteInfoView(Site site) {
        reportProblemInfoView.updateSiteInfoView(site);
        boolean wasAnimating = isAnimating;
        if(UIUtils.isICS()) {
            // From hidden, the view rises by its full height; after a search view, it rises by the
            // rest of the height above the half. For a height of 201, these distances are 201 and
            // 101.
            this.animateInfoView(reportProblemInfoView.getHeight() - reportProblemInfoView.getHeight() / 2, reportProblemInfoView.getHeight(), MarkerType.SITE);
        } else {
            reportProblemInfoView.setVisibility(View.VISIBLE);
        }
        // Not recorded when animateInfoView dropped the move because an animation was running.
        if (!wasAnimating) {
            previousMarkerClick = MarkerType.SITE;
        }
    }

    @Override
    public void displaySearchInfoView(String amenityName, AmenityType amenityType) {
        reportProblemInfoView.updateSearchInfoView(amenityName, outageMapView, amenityType);
        boolean wasAnimating = isAnimating;
        if(UIUtils.isICS()) {
            int halfHeight = reportProblemInfoView.getHeight() / 2;
            // From hidden the view rises by half the height, and from a site view it drops by the
            // rest, so both end at the same place. For a height of 201 these are 100 and 101.
            this.animateInfoView(reportProblemInfoView.getHeight() - halfHeight, halfHeight, MarkerType.SEARCH);
        } else {
            reportProblemInfoView.setVisibility(View.VISIBLE);
        }
        // Not recorded when animateInfoView dropped the move because an animation was running.
        if (!wasAnimating) {
            previousMarkerClick = MarkerType.SEARCH;
        }
    }

    // Slides the info view in when hidden, otherwise resizes it when the marker kind changes
    private void animateInfoView(float downDistance, float upDistance, MarkerType currentMarkerClick) {
        // The whole request is dropped while a listened slide runs. From hidden, the view rises by
        // upDistance with this fragment as listener, so isHidden flips when it ends; otherwise the
        // view moves by downDistance only on a change between SITE and SEARCH, and showing the
        // same kind twice leaves it still.
        if (!isAnimating) {
            ObjectAnimator anim = null;
            if(isHidden) {
                anim = animateUp(upDistance);
                anim.addListener(this);
                anim.setDuration((long) SLIDE_DURATION);
                anim.setInterpolator(new DecelerateInterpolator());
                anim.start();
            } else {
                // These resize moves register no listener, so they leave isHidden and isAnimating
                // as they are.
                if (previousMarkerClick == MarkerType.SITE && currentMarkerClick == MarkerType.SEARCH) {
                    anim = animateDown(downDistance);
                } else if (previousMarkerClick == MarkerType.SEARCH && currentMarkerClick == MarkerType.SITE) {
                    anim = animateUp(downDistance);
                }
                if(anim != null) {
                    anim.setDuration((long) SLIDE_DURATION);
                    anim.start();
                }
            }
        }
    }

    private ObjectAnimator animateUp(float distance) {
        // Animates the y property from the current position to distance pixels higher; the start
        // position is read when the animator is built.
        return ObjectAnimator.ofFloat(reportProblemInfoView, "y", new float[]{ViewHelper.getY(reportProblemInfoView), ViewHelper.getY(reportProblemInfoView) - distance});
    }

    private ObjectAnimator animateDown(float distance) {
        // Same as animateUp but towards a larger y, moving the view down by distance pixels.
        return ObjectAnimator.ofFloat(reportProblemInfoView, "y", new float[]{ViewHelper.getY(reportProblemInfoView), ViewHelper.getY(reportProblemInfoView) + distance});
    }

    private void dismissInfoViewDelayed() {
        // The delay is 1000 ms, after which the normal dismissal runs.
        reportProblemInfoView.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissInfoView();
            }
        }, 1000);
    }

    @Override
    public void dismissInfoView() {
        if(UIUtils.isICS()) {
            // Slides the view down by as much as it rose: half the height after a search view, and
            // the full height after a site view or before any marker was shown. Nothing happens
            // when the view is already hidden or moving; for a height of 200, a search view drops
            // 100.
            if(!isAnimating && !isHidden) {
                ObjectAnimator anim = null;
                if(previousMarkerClick == MarkerType.SEARCH) {
                    anim = animateDown(reportProblemInfoView.getHeight()/2);
                } else {
                    anim = animateDown(reportProblemInfoView.getHeight());
                }
                anim.setDuration((long) SLIDE_DURATION);
                anim.addListener(this);
                anim.setInterpolator(new AccelerateInterpolator());
                anim.start();
            }
        } else {
            reportProblemInfoView.setVisibility(View.GONE);
        }
    }

    public void onAnimationCancel(com.nineoldandroids.animation.Animator animation) {
        // Updates the state the same way onAnimationEnd does: isHidden flips and isAnimating is
        // cleared.
        isHidden = !isHidden;
        isAnimating = false;
    }

    @Override
    public void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
        isHidden = !isHidden;
        isAnimating = false;
    }

    @Override
    public void onAnimationRepeat(com.nineoldandroids.animation.Animator animation) {
    }

    @Override
    public void onAnimationStart(com.nineoldandroids.animation.Animator animation) {
        // Only animators that have this fragment as listener get here, meaning slide-ins from
        // hidden and dismissals.
        isAnimating = true;
    }
}
