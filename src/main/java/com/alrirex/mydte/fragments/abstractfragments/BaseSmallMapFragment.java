/*
 * Places a map panel at the top of a subclass's content view and keeps a spacer in the scrolling
 * content sized to the map's height, so that content starts below the map. As the content scrolls,
 * the map drifts upward along a damped curve. addMapFragment must be called once the fragment's
 * view exists. It requires a view with id content and a view with id mapSpacer inside a
 * LinearLayout, throwing IllegalStateException if either is missing, and treats contentScroller as
 * optional. The fragment's resume, pause, save, low-memory and destroy callbacks are forwarded to
 * the map view, while subclasses supply the markers and the outage status.
 */
package com.alrirex.mydte.fragments.abstractfragments;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.alrirex.mydte.R;
import com.alrirex.mydte.models.outage.OutageStatus;
import com.alrirex.mydte.views.outagemap.OutageMapView;
import com.alrirex.mydte.views.outagemap.OutageMapView.MapMarkerSupplier;
import com.google.android.gms.maps.MapsInitializer;

/**
 * Fragment that displays a small map above its scrolling content
 *
 */
public abstract class BaseSmallMapFragment extends BaseNavigationFragment
        implements
        ViewTreeObserver.OnGlobalLayoutListener,
        ViewTreeObserver.OnScrollChangedListener{

    /**
     * Stays null when the content has no contentScroller, and is cleared in onDestroyView.
     */
    private View contentScroller;
    private ViewGroup mapView;
    private View spacer;
    /**
     * Set by addMapFragment. onResume, onPause, onLowMemory and onDestroy use it without a null
     * check, so addMapFragment must have run before them.
     */
    OutageMapView outageMapView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initializes the Maps library before any map view is created.
        MapsInitializer.initialize(getActivity());
    }

    public void addMapFragment(){
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        mapView = (ViewGroup) inflater.inflate(2130903150, null);
        outageMapView = (OutageMapView) mapView.findViewById(R.id.mapView);
        // The map view must get its create call before markers are added in mapSetup.
        outageMapView.onCreateView();

        setSpacerView();

        ViewGroup contentView = getContentView();
        // Index 0 makes the map the first child, drawn before its siblings.
        contentView.addView(mapView, 0);

        addMapDivider();

        mapSetup();

        setScrollerIfPresent(contentView);
        // The map's height is known only after layout, so the spacer is sized in onGlobalLayout.
        mapView.getViewTreeObserver().addOnGlobalLayoutListener(this);

    }

    public void mapSetup(){
        if(outageMapView != null){
            outageMapView.addSiteToMap(getMarkerSupplier());
        }
    }

    protected abstract OutageMapView.MapMarkerSupplier getMarkerSupplier();
    protected abstract OutageStatus getOutageStatus();

    @Override
    public void onScrollChanged() {
        // setY needs API 11; on older versions the map stays in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Moves the map up with a damped curve as the content scrolls
            float trendRate = -.666f;
            float dampening = .004f;
            // For a scroll of s px, y = -0.666 * (1 - e^(-0.004 s)) / 0.004. For example, s = 0
            // gives 0, and s = 250 gives -0.666 * 0.632 / 0.004 ≈ -105. The map starts moving at
            // about two thirds of the scroll speed and never goes higher than -166.5.
            float y = (float) (trendRate * ((1-Math.exp(-1 * dampening * contentScroller.getScrollY()))/dampening));
            outageMapView.setY(y);
        }
    }

    @Override
    public void onGlobalLayout() {
        // The spacer takes the map's measured pixel height. LinearLayout params are used because
        // addMapDivider already requires the spacer's parent to be a LinearLayout.
        spacer.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                mapView.getHeight()
        ));
        // The listener is removed after the first layout so the spacer is sized once. The removal
        // method has a different name before API 16.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        else
            //noinspection deprecation
            mapView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    @Override
    public void onDestroyView() {
        if (contentScroller != null) {
            ViewTreeObserver observer = contentScroller.getViewTreeObserver();
            // Removing a listener from an observer that is no longer alive throws
            // IllegalStateException, hence the check.
            if (observer.isAlive())
                observer.removeOnScrollChangedListener(this);
            contentScroller = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        outageMapView.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        outageMapView.onResumeView();
    }

    @Override
    public void onPause() {
        super.onPause();
        outageMapView.onPauseView();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);

        // State can be saved before addMapFragment has run, so the map may still be null here.
        if(outageMapView != null){
            outageMapView.onSaveInstanceState(bundle);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        outageMapView.onLowMemory();
    }

    private void setScrollerIfPresent(View content) {
        contentScroller = content.findViewById(R.id.contentScroller);
        if (contentScroller != null)
            contentScroller.getViewTreeObserver().addOnScrollChangedListener(this);
    }

    private void setSpacerView() {
        // getView() must already be non-null, which holds only after onCreateView.
        spacer = getView().findViewById(R.id.mapSpacer);
        if (spacer == null)
            throw new IllegalStateException("To extend BaseSmallMapActiviy you must include a view with id mapSpacer at the top of your ScrollView");


    }

    private ViewGroup getContentView() {
        ViewGroup contentView = (ViewGroup) getView().findViewById(R.id.content);
        if (contentView == null) {
            throw new IllegalStateException("To extend BaseSmallMapActiviy you must set your root view to have id content");
        }
        return contentView;
    }

    private void addMapDivider() {
        // Throws ClassCastException unless the spacer sits directly in a LinearLayout.
        LinearLayout parent = ((LinearLayout) spacer.getParent());

        FrameLayout thickDivider = new FrameLayout(getActivity());
        // Heights are raw pixels, not dp.
        thickDivider.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        2
                )
        );
        thickDivider.setBackgroundColor(getResources().getColor(android.R.color.white));
        // Both dividers are inserted at index 1, so the thin one ends up before the thick one.
        // With the spacer first, the order becomes spacer, 1 px divider, 2 px white divider.
        parent.addView(thickDivider, 1);

        FrameLayout thinDivider = new FrameLayout(getActivity());
        thinDivider.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        1
                )
        );
        thinDivider.setBackgroundColor(getResources().getColor(2131296318));
        parent.addView(thinDivider, 1);

    }
}
