package com.alrirex.mydte.models.place;

import android.os.Parcel;
import android.os.Parcelable;

import com.alrirex.mydte.apiservices.amenities.AmenityType;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Place map filter container
 *
 */
public class PlacesMapFilter implements Parcelable {
	
	private PlacesSearchResults places;
	private List<MarkerOptions> placeMarkerOptions = Collections.synchronizedList(new ArrayList<MarkerOptions>());
	private List<Marker> placeMarkers = Collections.synchronizedList(new ArrayList<Marker>());
	private AmenityType amenityType;

	/**
	 * Only the search results are restored. The marker lists start empty and the amenity type
	 * stays null.
	 */
	public PlacesMapFilter(Parcel in) {
		this.places = in.readParcelable(PlacesSearchResults.class.getClassLoader());
	}

	public PlacesMapFilter(PlacesSearchResults places) {
		this.places = places;
		// The amenity type is taken from the first result. Null or empty results leave it unset.
		if ((this.places != null) && (!this.places.getResults().isEmpty())) {
			this.amenityType = this.places.getResults().get(0).getAmenityType();
		}
	}
	
	public AmenityType getAmenityType() {
		return amenityType;
	}

	public void setAmenityType(AmenityType amenityType) {
		this.amenityType = amenityType;
	}

	/**
	 * Gets entire list of places returned
	 */
	public PlacesSearchResults getPlaces() {
		return places;
	}
	public void setPlaces(PlacesSearchResults places) {
		this.places = places;
	}
	
	/**
	 * Finds and returns to the app a site that matches a given address
	 */
	public PlacesSearchResult getPlaceWithAddress(String address) {
		PlacesSearchResult result = null;
		for (PlacesSearchResult site : this.places.getResults()) {
			if (site.getAddressLookup().equalsIgnoreCase(address)) {
				result = site; 
				break;
			}
		}
		return result;
	}

	public List<MarkerOptions> getPlaceMarkerOptions() {
		return placeMarkerOptions;
	}

	public void setPlaceMarkerOptions(List<MarkerOptions> placeMarkerOptions) {
		this.placeMarkerOptions = placeMarkerOptions;
	}
	
	public List<Marker> getPlaceMarkers() {
		return placeMarkers;
	}

	public void setPlaceMarkers(List<Marker> placeMarkers) {
		this.placeMarkers = placeMarkers;
	}
	
	/**
	 * Gets the bounding box of all the marker options in this map filter
	 */
	public LatLngBounds getBoundingBox() {
		//Let's extend a bounding box for all the markers
		LatLngBounds.Builder builder = LatLngBounds.builder();
		for (MarkerOptions options : placeMarkerOptions) {
			builder.include(options.getPosition());
		}
		
		return builder.build();		
	}

	/*
	 * Methods to add / remove markers that belong to this filter
	 */
	public void removePlacesFromMap() {
		
		//Remove all markers currently displayed
		for (Marker m : placeMarkers) {
			// Removes the marker from the map before the lists are cleared.
			m.remove();
		}
		// Both lists are emptied, so a later addPlacesToMap starts from nothing.
		placeMarkers.clear();
		placeMarkerOptions.clear();
		
	}
	
	/**
	 * Does nothing for a null map. Calling this twice without removePlacesFromMap adds every
	 * marker twice.
	 */
	public void addPlacesToMap(GoogleMap map) {
		
		if (map != null) {
			for (PlacesSearchResult site : this.places.getResults()) {
				MarkerOptions m = site.getMarkerOptions(null);
				// Options and markers are added in step, so the same index refers to the same
				// place in both lists.
				placeMarkerOptions.add(m);
				placeMarkers.add(map.addMarker(m));
			}
		}

	}
	
	/**
	 * Description of the contents of this object
	 */
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The marker lists and amenity type are not written. See the Parcel constructor.
		out.writeParcelable(this.places, 0);
	}

	public static final Parcelable.Creator<PlacesMapFilter> CREATOR = new PlacesMapFilterCreator();
	
}
