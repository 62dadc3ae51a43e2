/*
 * Bundles a site, a detailed place and an outage status into one Parcelable holder. writeToParcel
 * writes the three as nested parcelables in the order site, place, status, and the Parcel
 * constructor reads them back in that same order, so the two must change together.
 */
package com.alrirex.mydte.models.place;

import android.os.Parcel;
import android.os.Parcelable;

import com.alrirex.mydte.models.outage.OutageStatus;
import com.alrirex.mydte.models.outage.Site;

public class PlaceSiteStatusContainer implements Parcelable {
	
	private Site site;
	private PlacesDetailedContainer place;
	private OutageStatus status;
	
	public PlaceSiteStatusContainer() {
		
	}
	
	public PlacesDetailedContainer getPlace() {
		return place;
	}
	public void setPlace(PlacesDetailedContainer place) {
		this.place = place;
	}
	public Site getSite() {
		return site;
	}
	public void setSite(Site site) {
		this.site = site;
	}
	public OutageStatus getStatus() {
		return status;
	}
	public void setStatus(OutageStatus status) {
		this.status = status;
	}

	/*
	 * Parcelable methods
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<PlaceSiteStatusContainer> CREATOR = new  PlaceSiteStatusContainerCreator();
	
	public PlaceSiteStatusContainer(Parcel in) {
		// Each value is read with a class loader from this model layer; place uses
		// PlacesDetailedResult's loader. The read order here must match the write order.
		site = in.readParcelable(Site.class.getClassLoader());
		place = in.readParcelable(PlacesDetailedResult.class.getClassLoader());
		status = in.readParcelable(OutageStatus.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeParcelable(site, 0);
		out.writeParcelable(place, 0);
		out.writeParcelable(status, 0);
	}

}
