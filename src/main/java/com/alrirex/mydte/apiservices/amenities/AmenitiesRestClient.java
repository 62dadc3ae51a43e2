package com.alrirex.mydte.apiservices.amenities;

import org.androidannotations.api.rest.RestClientRootUrl;
import org.androidannotations.api.rest.RestClientSupport;

/**
 * The places search service: each call returns raw JSON text, which AmenitiesApi parses with Gson.
 */
public interface AmenitiesRestClient extends RestClientRootUrl, RestClientSupport {

    String findPlacesForQuery(String query, String location, int radius, String key);

    String findPlacesForType(String type, String location, int radius, String key);

    String getPlaceDetails(String reference, String key);
}
