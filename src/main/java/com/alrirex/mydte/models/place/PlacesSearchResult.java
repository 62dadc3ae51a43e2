/*
 * Models one place search hit (name, ids, icon, address text, location geometry and amenity type)
 * and turns it into a map marker. getAddressLookup reduces the formatted address or vicinity to
 * the part before the first comma; the marker snippet and the subclass's Site mapping both use it.
 * getMarkerOptions takes the position from the geometry's point and picks the icon from the
 * amenity type. Parcelling writes null strings as empty ones and the amenity type as its ordinal
 * or -1, and the Parcel constructor turns an empty address or vicinity back into null so the
 * lookup fallback still works.
 */
package com.alrirex.mydte.models.place;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.alrirex.mydte.R;
import com.alrirex.mydte.apiservices.amenities.AmenityType;
import com.alrirex.mydte.views.outagemap.OutageMapView.MapMarkerSupplier;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;

public class PlacesSearchResult implements Parcelable, MapMarkerSupplier {
	
	private String icon;
	private String id;
	private String name;
	private String reference;
	private String formattedAddress;
	private String vicinity;
	private PlacesLocation geometry;
	private AmenityType amenityType;
	
	public PlacesSearchResult() {
		
	}
	
	public String getIcon() {
		return icon;
	}
	public void setIcon(String icon) {
		this.icon = icon;
	}
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	public String getVicinity() {
		return vicinity;
	}
	public void setVicinity(String vicinity) {
		this.vicinity = vicinity;
	}
	
	public String getFormattedAddress() {
		return formattedAddress;
	}
	public void setFormattedAddress(String address) {
		this.formattedAddress = address;
	}
	
	public String getAddressLookup() {
		// The formatted address wins over vicinity, and with neither the result is "". For "Alpha,
		// Beta" the comma sits at index 5, giving "Alpha", while a comma at index 0 leaves the
		// text whole.
		String ret = "";
		if (this.formattedAddress != null) {
			ret = this.formattedAddress;
		} else if (this.vicinity != null) {
			ret = this.vicinity;
		}
		int index = ret.indexOf(",");
		if (index > 0) {
			ret = ret.substring(0, index);
		}
		return ret;
	}
	
	public String getReference() {
		return reference;
	}
	public void setReference(String reference) {
		this.reference = reference;
	}
	
	public PlacesLocation getGeometry() {
		return geometry;
	}
	public void setGeometry(PlacesLocation geometry) {
		this.geometry = geometry;
	}
	
	public AmenityType getAmenityType() {
		return amenityType;
	}

	public void setAmenityType(AmenityType amenityType) {
		this.amenityType = amenityType;
	}

	@Override
	public MarkerOptions getMarkerOptions(Context context) {
		MarkerOptions options = new MarkerOptions();
		setPlaceIcon(options);
		// Geometry and its location must both be set, or this line throws.
		options.position(getGeometry().getLocation().getLatLng());
		options.snippet(getAddressLookup());
		options.title(getName());

		return options;
	}		
	
	private void setPlaceIcon(MarkerOptions options) {
		
		// Without an amenity type the default pin is used; otherwise AmenityType.getIconRes
		// supplies the drawable resource.
		if (amenityType == null) {
			options.icon(BitmapDescriptorFactory.fromResource(R.drawable.place_default_pin));
		} else {
			options.icon(BitmapDescriptorFactory.fromResource(AmenityType.getIconRes(amenityType)));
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
		// The order is six strings, then geometry, then the amenity ordinal, and it must match the
		// Parcel constructor. PlacesDetailedResult appends its own fields after these.
		out.writeString(formattedAddress == null ? "" : formattedAddress);
		out.writeString(vicinity == null ? "" : vicinity);
		out.writeString(icon == null ? "" :  icon);
		out.writeString(id == null ? "" : id);
		out.writeString(name == null ? "" : name);
		out.writeString(reference == null ? "" : reference);
		out.writeParcelable(geometry, 0);
		// -1 marks a missing amenity type. Otherwise the third constant, for example, is written
		// as 2, so reading relies on AmenityType keeping the same constant order.
		out.writeInt(amenityType == null ? -1 : amenityType.ordinal());
	}

	public static final Parcelable.Creator<PlacesSearchResult> CREATOR = new PlacesSearchResultCreator();
	
	/**
	 * Implements Parcelable method
	 */
	public PlacesSearchResult(Parcel in) {
		String temp = in.readString();
		// Only the address and vicinity turn "" back into null, which keeps getAddressLookup's
		// fall-through to vicinity working. Icon, id, name and reference stay "" when they were
		// written as null.
		formattedAddress = temp.length() > 0 ? temp : null;
		temp = in.readString();
		vicinity = temp.length() > 0 ? temp : null;
		icon = in.readString();
		id = in.readString();
		name = in.readString();
		reference = in.readString();
		geometry = in.readParcelable(PlacesLocation.class.getClassLoader());
		
		int placeOrdinal = in.readInt();
		// -1 restores a null type. Any other value indexes values(), so 2 gives the third
		// constant.
		amenityType = placeOrdinal == -1 ? null : AmenityType.values()[placeOrdinal];
	}
}
