/*
 * Shows a map of saved sites or one supplied marker, an optional layer of places from a filter,
 * and a transparent WMS tile overlay, and reacts to observer notifications. The GoogleMap is
 * fetched lazily through getMapAsync in getMapSafe, and almost every map operation first checks
 * mapReady, so calls made before the map arrives do nothing; setMapOptions alone keeps retrying
 * until the map exists. The host must set the protected controllers, call onCreateView,
 * onResumeView, onPauseView and onDestroyView to forward lifecycle and manage observer
 * registration, and call setMapOptions to install listeners, overlay and the first camera
 * position. Behaviour splits on isLargeMap: inside a TabNavigationActivity, marker and map taps
 * drive a ReportProblemInfoViewListener and camera moves animate; elsewhere the first marker's
 * info window opens and the camera jumps. The draw-all flag and the active filter survive view
 * state saving through MapState.
 */
package com.alrirex.mydte.views.outagemap;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.location.Location;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.activities.navigationactivities.TabNavigationActivity;
import com.alrirex.mydte.apiservices.amenities.AmenityType;
import com.alrirex.mydte.models.outage.Site;
import com.alrirex.mydte.models.place.PlacesMapFilter;
import com.alrirex.mydte.utils.ConfigUtil;
import com.alrirex.mydte.utils.CustomStyling;
import com.alrirex.mydte.utils.DLog;
import com.alrirex.mydte.utils.InfoWindowController;
import com.alrirex.mydte.utils.LocalSettingsController;
import com.alrirex.mydte.utils.MapDataController;
import com.alrirex.mydte.utils.MapDataController.UpdateType;
import com.alrirex.mydte.utils.wmsmap.WMSProvider;
import com.alrirex.mydte.utils.wmsmap.WMSTransparentTileProvider;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener;
import com.google.android.gms.maps.GoogleMap.OnMapClickListener;
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Timer;
import java.util.TimerTask;

public class OutageMapView extends MapView implements OnMapClickListener, OnMarkerClickListener, Observer {

    /**
     * Marker options to draw next. addAllSitesToMap and addSiteToMap clear and refill it under
     * mapMarkerLock, so it holds either every saved site or exactly one supplied marker;
     * drawMarkersOnMap reads it under the same lock.
     */
    private List<MarkerOptions> mapMarkers = new ArrayList<MarkerOptions>();
    /**
     * Markers actually placed on the map by the last draw, kept so the next draw can remove them;
     * entry 0 is the first option that had a position.
     */
    private List<Marker> placedMapMarkers = Collections.synchronizedList(new ArrayList<Marker>());
    private final Object mapMarkerLock = new Object();
    protected InfoWindowController infoWindowController;
    protected LocalSettingsController settingsController;
    protected MapDataController mapDataController;
    protected ConfigUtil configUtil;
    /**
     * Gate for addAllSitesToMap; false by default, so settings notifications redraw nothing until
     * the host enables it.
     */
    private boolean shouldDrawAllMarkers;
    /**
     * Pending retry for setMapOptions; setMapOptions cancels any earlier one first, so at most one
     * timer is live.
     */
    private Timer setMapOptionsTimer;
    /**
     * Active places filter. It is stored only by the public addMapFilter when the map is ready, or
     * by state restore, and is reapplied by the private addMapFilter during setMapOptions.
     */
    private PlacesMapFilter mapFilter;
    /**
     * Null until addTileProvider runs; update clears its tile cache on refresh requests.
     */
    private TileOverlay outageTileOverlay;
    /**
     * Handed to the map only on a large map inside applyCustomMapOptions, so it must be set before
     * setMapOptions applies the options.
     */
    private OnInfoWindowClickListener onInfoWindowClickListener;
    /**
     * Not null-checked; onMapClick and the large-map path of onMarkerClick call it, so it must be
     * set before those taps arrive.
     */
    private ReportProblemInfoViewListener reportProblemInfoViewListener;

    //LOWER LEFT corner
    private static final double LOWER_LEFT_LAT = 41.627845486061126;
    private static final double LOWER_LEFT_LONG = -84.48596466332674;
    //UPPER RIGHT corner
    private static final double UPPER_RIGHT_LAT = 43.85615626202398;
    private static final double UPPER_RIGHT_LONG = -82.38101296126842;

    /**
     * Expose the corners of the default region that getInitialCameraUpdate fits the camera to.
     */
    public static double getUpperRightLongDTE() {
        return UPPER_RIGHT_LONG;
    }

    public static double getUpperRightLatDTE() {
        return UPPER_RIGHT_LAT;
    }

    public static double getLowerLeftLongDTE() {
        return LOWER_LEFT_LONG;
    }

    public static double getLowerLeftLatDTE() {
        return LOWER_LEFT_LAT;
    }

    /**
     * The constructors only forward to MapView; the controllers and listeners are set by the host
     * afterwards.
     */
    public OutageMapView(Context context) {
        super(context);
    }

    public OutageMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OutageMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OutageMapView(Context context, GoogleMapOptions options) {
        super(context, options);
    }

    /**
     * Requires infoWindowController to be set first.
     */
    public void setInfoWindowMapView() {
        infoWindowController.setMapView(this);
    }

    /**
     * The first call usually finds no map, because getMapSafe only starts the async request then,
     * so a retry is scheduled; once ready, the stored filter's places are re-added and UI
     * settings, listeners, overlay and initial camera are applied.
     */
    public void setMapOptions() {
        if (setMapOptionsTimer != null) {
            setMapOptionsTimer.cancel();
            setMapOptionsTimer.purge();
            setMapOptionsTimer = null;
        }
        if (mapReady()) {
            addMapFilter();
            applyCustomMapOptions();
        } else {
            setMapOptionsTimer = new Timer();
            // The Timer's thread only posts the retry, so the reschedule and any later
            // addMapFilter and applyCustomMapOptions calls run on the main thread. There is no
            // retry limit: it keeps rescheduling every 200 ms until getMap returns a map.
            setMapOptionsTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            setMapOptions();
                        }
                    });
                }
            }, 200 /** 200 milliseconds **/);
        }
    }

    /**
     * Does nothing unless shouldDrawAllMarkers is true. If reading the saved sites throws, the
     * list stays as far as it was filled (empty when the read itself fails) and the draw still
     * runs, falling back to the default region.
     */
    public void addAllSitesToMap() {
        if (shouldDrawAllMarkers) {
            synchronized (mapMarkerLock) {
                try {
                    mapMarkers.clear();
                    for (Site site : settingsController.getSavedSites()) {
                        mapMarkers.add(site.getMarkerOptions(getContext()));
                    }
                } catch (IOException e) {
                    DLog.printStackTrace(e);
                }
            }
            drawMarkersOnMap();
        }
    }


    /**
     * A null supplier is ignored; a supplier that returns null options leaves a null entry that
     * drawMarkersOnMap skips.
     */
    public void addSiteToMap(MapMarkerSupplier mapMarkerSupplier) {
        if (mapMarkerSupplier != null) {
            synchronized (mapMarkerLock) {
                mapMarkers.clear();
                mapMarkers.add(mapMarkerSupplier.getMarkerOptions(getContext()));
            }
            drawMarkersOnMap();
        }
    }

    /**
     * Removes the previous markers, places each option that has a position, and fits the camera to
     * them. With one site, the bounds have equal corners and getUpdateForBounds gives zoom 15
     * around it; with several, the camera fits all of them.
     */
    protected void drawMarkersOnMap() {
        if (mapReady()) {
            CameraUpdate mapCameraUpdate = null;
            for (Marker marker : placedMapMarkers) {
                marker.remove();
            }
            placedMapMarkers.clear();
            if (!mapMarkers.isEmpty()) {
                LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
                synchronized (mapMarkerLock) {
                    for (MarkerOptions marker : mapMarkers) {
                        //Add the marker to the map and to the list of placed markers
                        if (marker != null && marker.getPosition() != null) {
                            Marker mapMarker = getMapSafe().addMarker(marker);
                            placedMapMarkers.add(mapMarker);
                            boundsBuilder.include(marker.getPosition());
                        }
                    }
                }
                //We want to create an assembly bounds of the markers
                try {
                    // If no option had a position, LatLngBounds.Builder.build throws
                    // IllegalStateException; the catch leaves mapCameraUpdate null, and the get(0)
                    // below is never reached on an empty list.
                    LatLngBounds bounds = boundsBuilder.build();
                    mapCameraUpdate = getUpdateForBounds(bounds);
                    // On a small map the first marker's info window opens at once; on a large map
                    // details appear through marker taps instead.
                    if (!isLargeMap()) {
                        placedMapMarkers.get(0).showInfoWindow();
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            }
            // No markers or a failed bounds build falls back to the default region.
            if (mapCameraUpdate == null) {
                mapCameraUpdate = getInitialCameraUpdate();
            }
            // Animation is used only for the large map on API levels above Honeycomb; otherwise
            // the camera jumps.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && isLargeMap()) {
                safeCameraUpdate(mapCameraUpdate, true);
            } else {
                safeCameraUpdate(mapCameraUpdate, false);
            }
        }


    }

    protected void showToast(String message) {
        Toast toast = Toast.makeText(getContext(), message, Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * When the map is not ready the argument is neither drawn nor stored. The argument must be
     * non-null; the previous filter's places are removed before the new ones are added, and the
     * camera animates to the new filter's bounding box.
     */
    public void addMapFilter(PlacesMapFilter mapFilter) {
        if (mapReady()) {
            if (this.mapFilter != null) {
                this.mapFilter.removePlacesFromMap();
            }
            mapFilter.addPlacesToMap(getMapSafe());
            this.mapFilter = mapFilter;
            CameraUpdate update = getUpdateForBounds(this.mapFilter.getBoundingBox());
            safeCameraUpdate(update, true);
        }
    }

    /**
     * Requires a filter to be set (getMapFilter non-null); the field is dereferenced without a
     * check.
     */
    public void removeMapFilter() {
        mapFilter.removePlacesFromMap();
        mapFilter = null;
    }

    /**
     * Opens the info window of the first placed marker whose snippet matches the site's address
     * ignoring case, so every placed marker needs a non-null snippet. The single-point bounds then
     * take the zoom-15 branch of getUpdateForBounds.
     */
    public void zoomToSiteLocation(Site site) {
        if (mapReady()) {
            MarkerOptions options = site.getMarkerOptions(getContext());
            for (Marker marker : placedMapMarkers) {
                if (marker.getSnippet().equalsIgnoreCase(site.getAddress())) {
                    marker.showInfoWindow();
                    break;
                }
            }
            LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
            boundsBuilder.include(options.getPosition());
            LatLngBounds bounds = boundsBuilder.build();
            CameraUpdate update = getUpdateForBounds(bounds);
            safeCameraUpdate(update, true);
        }
    }

    public void moveToMarkerLocation(Marker marker) {
        if (mapReady()) {
        }
    }

    /**
     * getMyLocation can be null, for example while no fix is known, in which case only a toast
     * appears and the camera stays put.
     */
    public void resetLocation() {

        if (mapReady()) {
            Location location = getMapSafe().getMyLocation();
            if (location == null) {
                Toast.makeText(getContext(), "Current location unavailable", Toast.LENGTH_LONG).show();
            } else {
                LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
                boundsBuilder.include(new LatLng(location.getLatitude(), location.getLongitude()));
                LatLngBounds bounds = boundsBuilder.build();
                CameraUpdate update = getUpdateForBounds(bounds);
                safeCameraUpdate(update, true);
            }
        }
    }

    /**
     * Any LocalSettingsController notification redraws the saved sites (still gated by
     * shouldDrawAllMarkers). From other observables only DATA_REFRESH_REQUESTED acts, clearing the
     * tile cache so outage tiles are fetched again; the identity comparison is sound because enum
     * constants are single instances.
     */
    @Override
    public void update(Observable observable, Object data) {
        if (observable instanceof LocalSettingsController) {
            addAllSitesToMap();
        } else if (data == UpdateType.DATA_REFRESH_REQUESTED) {
            if (outageTileOverlay != null) {
                outageTileOverlay.clearTileCache();
            }
        }
    }

    /**
     * Registered only on the large map, so the listener is needed only there.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        infoWindowController.outageClicked(latLng);
        reportProblemInfoViewListener.dismissInfoView();
    }

    /**
     * Returning true consumes the tap, so the map skips its default centring and info window; on a
     * small map every tap is consumed. On a large map a null snippet or the "outage_info_window"
     * snippet returns false for default handling; a saved site's address opens the site view;
     * otherwise, with a filter active, the search view opens for that place's amenity type; with
     * neither, the tap is consumed without action.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (isLargeMap()) {
            String address = marker.getSnippet();
            if (address != null && !"outage_info_window".equalsIgnoreCase(marker.getSnippet())) {
                try {
                    Site site = settingsController.getSiteWithAddress(address);
                    if (site != null) {
                        CameraUpdate update = CameraUpdateFactory.newLatLng(site.getLocation());
                        safeCameraUpdate(update, true);
                        reportProblemInfoViewListener.displaySiteInfoView(site);
                    } else if (mapFilter != null) {
                        CameraUpdate update = CameraUpdateFactory.newLatLng(marker.getPosition());
                        safeCameraUpdate(update, true);
                        reportProblemInfoViewListener.displaySearchInfoView(address, mapFilter.getAmenityType());
                    }
                } catch (IOException e) {
                    DLog.printStackTrace(e);
                }
            } else {
                return false;
            }
        }
        return true;
    }


    /**
     * Wraps the superclass state so the draw-all flag and filter travel with it.
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable parcelable = super.onSaveInstanceState();

        MapState state = new MapState(parcelable);
        state.shouldDrawAllMarkers = shouldDrawAllMarkers;
        state.placesMapFilter = mapFilter;

        return state;
    }

    /**
     * Restoring only sets the fields; the filter's places reappear when setMapOptions calls the
     * private addMapFilter.
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof MapState) {
            MapState mapState = (MapState) state;

            Parcelable superState = mapState.getSuperState();

            super.onRestoreInstanceState(superState);

            shouldDrawAllMarkers = mapState.shouldDrawAllMarkers;
            mapFilter = mapState.placesMapFilter;
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    /**
     * Fields are written and read in the same order, an int flag then the filter; changing one
     * side requires changing the other.
     */
    static class MapState extends BaseSavedState {
        boolean shouldDrawAllMarkers;
        PlacesMapFilter placesMapFilter;

        public MapState(Parcelable superState) {
            super(superState);
        }

        public MapState(Parcel in) {
            super(in);

            // 1 means true, matching writeToParcel.
            this.shouldDrawAllMarkers = in.readInt() == 1;
            this.placesMapFilter = in.readParcelable(PlacesMapFilter.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            super.writeToParcel(parcel, flags);
            parcel.writeInt(shouldDrawAllMarkers ? 1 : 0);
            parcel.writeParcelable(placesMapFilter, flags);
        }

        /**
         * Parcelable requires this static CREATOR to rebuild MapState from a Parcel.
         */
        public static final Parcelable.Creator<MapState> CREATOR
                = new Parcelable.Creator<MapState>() {
            public MapState createFromParcel(Parcel in) {
                return new MapState(in);
            }

            public MapState[] newArray(int size) {
                return new MapState[size];
            }
        };
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener onInfoWindowClickListener) {
        this.onInfoWindowClickListener = onInfoWindowClickListener;
    }

    public void setReportProblemInfoViewListener(ReportProblemInfoViewListener reportProblemInfoViewListener) {
        this.reportProblemInfoViewListener = reportProblemInfoViewListener;
    }

    /**
     * Passes a null bundle to MapView.onCreate. settingsController and mapDataController must be
     * non-null here; onDestroyView removes the same observers.
     */
    public void onCreateView() {
        super.onCreate(null);
        settingsController.addObserver(this);
        mapDataController.addObserver(this);

    }

    /**
     * Also clears the info window controller's outage data.
     */
    public void onDestroyView() {
        super.onDestroy();
        settingsController.deleteObserver(this);
        mapDataController.deleteObserver(this);
        infoWindowController.clearOutageInfo();
    }

    /**
     * MapView needs these lifecycle calls forwarded from the host.
     */
    public void onResumeView() {
        super.onResume();
    }

    public void onPauseView() {
        super.onPause();
    }

    public PlacesMapFilter getMapFilter() {
        return mapFilter;
    }


    /**
     * Does not redraw by itself; takes effect on the next addAllSitesToMap or settings
     * notification.
     */
    public void setShouldDrawAllMarkers(boolean shouldDrawAllMarkers) {
        this.shouldDrawAllMarkers = shouldDrawAllMarkers;
    }

    /**
     * Returns (0,0) when the map is not ready, which callers cannot tell apart from a real centre
     * there.
     */
    public LatLng getCameraCenter() {
        return mapReady() ? getMapSafe().getCameraPosition().target : new LatLng(0,0);
    }

    /**
     * Skips the move when the map is not ready; an IllegalStateException from the camera call is
     * ignored, leaving the camera unchanged.
     */
    private void safeCameraUpdate(CameraUpdate cameraUpdate, boolean animate) {
        final boolean mapReady = mapReady();
        try {
            if (mapReady) {
                if (animate) {
                    getMapSafe().animateCamera(cameraUpdate);
                } else {
                    getMapSafe().moveCamera(cameraUpdate);
                }
            }
        } catch (IllegalStateException e) {
            //do nothing
        }
    }

    private GoogleMap getMapSafe() {
        // The map comes asynchronously; until it is ready this returns null.
        if (readyMap == null && !mapRequested) {
            mapRequested = true;
            getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    readyMap = googleMap;
                }
            });
        }
        return readyMap;
    }

    /**
     * readyMap is filled by the async callback; mapRequested keeps getMapSafe from asking more
     * than once.
     */
    private GoogleMap readyMap;
    private boolean mapRequested;

    /**
     * Calling this also starts the async map request on first use.
     */
    private boolean mapReady() {
        return getMapSafe() != null;
    }

    /**
     * A map hosted directly in a TabNavigationActivity counts as large; any other context,
     * including a wrapper around one, counts as small.
     */
    private boolean isLargeMap() {
        return getContext() instanceof TabNavigationActivity;
    }

    /**
     * Re-adds the stored filter's places without removing old ones or moving the camera.
     */
    private void addMapFilter() {
        if (mapFilter != null) {
            mapFilter.addPlacesToMap(getMapSafe());
        }
    }

    /**
     * On the large map, padding is 10dp left, 50dp top, 0 right and 50dp bottom. On the small map
     * only the marker listener is set, so taps reach onMarkerClick, which consumes them.
     */
    private void applyCustomMapOptions() {
        if (mapReady()) {
            getMapSafe().setInfoWindowAdapter(infoWindowController.new CustomWindowAdapter());
            UiSettings uiSettings = getMapSafe().getUiSettings();
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setMyLocationButtonEnabled(false);
            addTileProvider();
            if (isLargeMap()) {
                getMapSafe().setOnInfoWindowClickListener(onInfoWindowClickListener);
                getMapSafe().setMyLocationEnabled(true);
                getMapSafe().setOnMapClickListener(this);
                getMapSafe().setOnMarkerClickListener(this);
                getMapSafe().setPadding(ApplicationProvider.getApplicationHelper().dpToPixels(10),
                        ApplicationProvider.getApplicationHelper().dpToPixels(50), 0, ApplicationProvider.getApplicationHelper().dpToPixels(50));
            } else {
                getMapSafe().setMyLocationEnabled(false);
                getMapSafe().setOnMarkerClickListener(this);
            }

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && isLargeMap()) {
                safeCameraUpdate(getInitialCameraUpdate(), true);
            } else {
                safeCameraUpdate(getInitialCameraUpdate(), false);
            }
        }

    }

    /**
     * The context must be an Activity for the cast and display metrics. The WMS provider asks for
     * transparent tiles of layers "0,2" with default styles in EPSG:3857 (web Mercator), wrapped
     * with the screen density. Each call adds a new overlay and replaces the field.
     */
    private void addTileProvider() {
        Activity activity = (Activity) getContext();
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WMSProvider tileProvider = new WMSProvider()
                .url(configUtil.getWMSMapApiRootUrl())
                .transparent(true)
                .crs("EPSG:3857")
                .styles("default,default")
                .layers("0,2");
        TileOverlayOptions tileOverlayOptions = new TileOverlayOptions()
                .tileProvider(new WMSTransparentTileProvider(tileProvider, metrics.density,65f))
                .fadeIn(true);
        outageTileOverlay = getMapSafe().addTileOverlay(tileOverlayOptions);
        outageTileOverlay.clearTileCache();
    }

    /**
     * The two corners differ, so getUpdateForBounds always takes its fit-bounds branch here.
     */
    private CameraUpdate getInitialCameraUpdate() {
        LatLngBounds bounds = LatLngBounds.builder()
                .include(new LatLng(getLowerLeftLatDTE(), getLowerLeftLongDTE()))
                .include(new LatLng(getUpperRightLatDTE(), getUpperRightLongDTE())).build();
        return getUpdateForBounds(bounds);
    }

    /**
     * Bounds with equal corners (a single point) give zoom 15 centred on it; on a small map the
     * centre moves 0.002 degrees north, so a point at (42.0, -83.0) is centred at (42.002, -83.0)
     * and sits below the middle. Other bounds are fitted into a screen-width by (height minus
     * 100dp) area with 50dp padding; the context must be an Activity.
     */
    private CameraUpdate getUpdateForBounds(LatLngBounds bounds) {
        CameraUpdate update;
        if (bounds.northeast.latitude == bounds.southwest.latitude
                && bounds.northeast.longitude == bounds.southwest.longitude) {
            if (isLargeMap()) {
                update = CameraUpdateFactory.newLatLngZoom(bounds.northeast, 15);
            } else {
                update = CameraUpdateFactory.newLatLngZoom(new LatLng(bounds.northeast.latitude + .002,
                        bounds.northeast.longitude), 15);
            }
        } else {
            Activity c = (Activity) getContext();
            Point size = CustomStyling.getScreenSize(c);
            update = CameraUpdateFactory.newLatLngBounds(bounds, size.x, size.y - ApplicationProvider
                            .getApplicationHelper().dpToPixels(100),
                    ApplicationProvider.getApplicationHelper().dpToPixels(50));
        }
        return update;
    }

    /**
     * Supplies the single marker for addSiteToMap; a null result is skipped when drawing.
     */
    public interface MapMarkerSupplier {
        MarkerOptions getMarkerOptions(Context context);
    }

    /**
     * Large-map callbacks: onMapClick calls dismissInfoView, and onMarkerClick calls the site view
     * for saved addresses and the search view for filter places.
     */
    public interface ReportProblemInfoViewListener {
        void dismissInfoView();

        void displaySearchInfoView(String address, AmenityType amenityType);

        void displaySiteInfoView(Site site);
    }
}
