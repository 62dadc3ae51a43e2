/*
 * Extends a place search result with phone number, website, URL and a list of address components,
 * and pulls single address parts out of that list by component type. Each part getter passes a
 * type key to getAddressComponentForKey, which returns the long name of the first component
 * carrying that type, or an empty string. getSite maps the place to a Site whose address is the
 * inherited lookup text. Parcelling writes the superclass fields first, then these, and the Parcel
 * constructor reads in the same order.
 */
package com.alrirex.mydte.models.place;

import android.os.Parcel;
import android.os.Parcelable;

import com.alrirex.mydte.models.outage.Site;

import java.util.ArrayList;
import java.util.List;

public class PlacesDetailedResult extends PlacesSearchResult implements Parcelable {
	
	private String formattedPhoneNumber;
	private String website;
	private String url;
	/**
	 * Starts as an empty list, so the lookup loop and readList in the Parcel constructor both have
	 * a list to use.
	 */
	private List<PlaceAddressComponent> addressComponents = new ArrayList<PlaceAddressComponent>();
	
	public PlacesDetailedResult() {
		
	}
	
	public String getWebsite() {
		return website;
	}
	public void setWebsite(String website) {
		this.website = website;
	}
	
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	
	public String getFormattedPhoneNumber() {
		return formattedPhoneNumber;
	}
	public void setFormattedPhoneNumber(String number) {
		this.formattedPhoneNumber = number;
	}

	public List<PlaceAddressComponent> getAddressComponents() {
		return addressComponents;
	}
	public void setAddressComponents(List<PlaceAddressComponent> addressComponents) {
		this.addressComponents = addressComponents;
	}
	
	/**
	 * Maps this to a site object
	 */
	public Site getSite() {
		
		Site ret = new Site();
		// Only the address is set: the inherited lookup, meaning the formatted address or vicinity
		// cut before its first comma.
		ret.setAddress(getAddressLookup());
		return ret;
	}
	
	public String getStreetNumber() {
		return getAddressComponentForKey("street_number");
	}
	
	public String getStreetName() {
		return getAddressComponentForKey("route");
	}
	
	public String getCity() {
		return getAddressComponentForKey("locality");
	}
	
	public String getPostalCode() {
		return getAddressComponentForKey("postal_code");
	}

	public String getCountry() {
		return getAddressComponentForKey("country");
	}
	
	public String getState() {
		return getAddressComponentForKey("administrative_area_level_1");
	}
	
	private String getAddressComponentForKey(String key) {
		String ret = "";
		// The labelled break leaves both loops at the first match, so the earliest component
		// carrying a type wins. Types compare ignoring case, so key "locality" also finds a
		// component typed "LOCALITY".
		comp:for (PlaceAddressComponent component : this.getAddressComponents()) {
			for (String type : component.getTypes()) {
				if (type.equalsIgnoreCase(key)) {
					ret = component.getLongName();
					break comp;
				}
			}
		}
		
		return ret;
	}

	/**
	 * Description of the contents of this object
	 */
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		// Null strings are written as "" and come back as "", not null.
		out.writeString(website == null ? "" : website);
		out.writeString(url == null ? "" : url);
		out.writeString(formattedPhoneNumber == null ?  "" : formattedPhoneNumber);
		out.writeList(addressComponents);
	}

	/**
	 * Implements Parcelable method
	 */
	public static final Parcelable.Creator<PlacesDetailedResult> CREATOR = new PlacesDetailedResultCreator();
	
	/**
	 * Implements Parcelable method
	 */
	public PlacesDetailedResult(Parcel in) {
		super(in);
		
		website = in.readString();
		url = in.readString();
		formattedPhoneNumber = in.readString();
		// Field initializers run after super(in) returns, so addressComponents is already a fresh
		// empty list and readList appends the parcelled components into it.
		in.readList(addressComponents, PlaceAddressComponent.class.getClassLoader());
	}
}
