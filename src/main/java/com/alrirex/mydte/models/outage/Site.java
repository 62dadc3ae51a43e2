/*
 * Holds one service location (id, address, zip code, optional nickname, coordinates, an account
 * flag and its outages) and turns it into a map marker. The outage list is read as oldest first,
 * so its last element is the newest outage. That newest outage alone decides whether the site
 * counts as open and which marker icon it gets. The Parcel constructor and writeToParcel must keep
 * the same field order. Every reader goes through getOutages, which replaces a null list with an
 * empty one.
 */
package com.alrirex.mydte.models.outage;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.alrirex.mydte.views.outagemap.OutageMapView;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * A service location: its id, address, optional nickname, position and outages (newest last).
 */
public class Site implements Parcelable, OutageMapView.MapMarkerSupplier {

    /**
     * Rebuilds a site through the package-private Parcel constructor, which reads the fields in
     * the order that writeToParcel wrote them.
     */
    public static final Parcelable.Creator<Site> CREATOR = new Parcelable.Creator<Site>() {
        public Site createFromParcel(Parcel in) {
            return new Site(in);
        }

        public Site[] newArray(int size) {
            return new Site[size];
        }
    };

    private int siteId;
    private String address;
    private String zipcode;
    private String locationName;
    private double latitude;
    private double longitude;
    private boolean dteAccountSite;
    /**
     * Starts out non-null so that the Parcel constructor's readTypedList has a list to fill.
     */
    private List<OutageStatus> outages = new ArrayList<OutageStatus>();

    public Site() {
    }

    Site(Parcel in) {
        siteId = in.readInt();
        address = in.readString();
        zipcode = in.readString();
        locationName = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        // The flag travels as an int (1 for true, 0 for false), and any nonzero value reads back
        // as true.
        dteAccountSite = in.readInt() != 0;
        // Fills the existing list in place, building each element with OutageStatus.CREATOR.
        in.readTypedList(outages, OutageStatus.CREATOR);
    }

    public int getSiteId() {
        return siteId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    /**
     * A nickname counts only if it has characters other than whitespace: "  " gives false, and the
     * marker title then falls back to the address.
     */
    public boolean hasNickName() {
        return locationName != null && !locationName.trim().isEmpty();
    }

    public LatLng getLocation() {
        return new LatLng(latitude, longitude);
    }

    public boolean isDTEAccountSite() {
        return dteAccountSite;
    }

    public List<OutageStatus> getOutages() {
        // Replaces a null list with an empty one and keeps it, so later calls return the same
        // list.
        if (outages == null) {
            outages = new ArrayList<OutageStatus>();
        }
        return outages;
    }

    /** The newest outage, or null when there is none. */
    public OutageStatus getMostRecentOutage() {
        List<OutageStatus> list = getOutages();
        // Takes the last element, so a list of three returns index 2; an empty list gives null
        // rather than an exception.
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public boolean hasOpenOutage() {
        OutageStatus outage = getMostRecentOutage();
        // Only the newest outage is checked, so an open outage followed by a closed one gives
        // false.
        return outage != null && outage.isOpenOutage();
    }

    /**
     * Returns a new list of every outage whose isOpenOutage is false, in list order; changing the
     * returned list leaves the site's own list alone.
     */
    public List<OutageStatus> getRecentlyClosedOutages() {
        List<OutageStatus> closed = new ArrayList<OutageStatus>();
        for (OutageStatus outage : getOutages()) {
            if (!outage.isOpenOutage()) {
                closed.add(outage);
            }
        }
        return closed;
    }

    /** The marker icon of the newest outage's status; a site without one gets the default. */
    public int getSiteIconResource() {
        OutageStatus outage = getMostRecentOutage();
        // Asks the newest outage for its icon, passing false; a site with no outages gets the
        // fixed resource id instead.
        return outage != null ? outage.getSiteStatusIconResource(false) : 2130837716;
    }

    @Override
    public MarkerOptions getMarkerOptions(Context context) {
        // The title is the nickname if there is one, else the address, and the snippet is always
        // the address. InfoWindowController's adapter shows the title and snippet on separate
        // lines.
        return new MarkerOptions()
                .position(getLocation())
                .title(hasNickName() ? locationName : address)
                .snippet(address)
                .icon(BitmapDescriptorFactory.fromResource(getSiteIconResource()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(siteId);
        dest.writeString(address);
        dest.writeString(zipcode);
        dest.writeString(locationName);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeInt(dteAccountSite ? 1 : 0);
        // Writes through getOutages, so a null list goes out as an empty list.
        dest.writeTypedList(getOutages());
    }
}
