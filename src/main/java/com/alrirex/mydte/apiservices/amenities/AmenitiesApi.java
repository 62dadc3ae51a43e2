/*
 * Searches a places service around a map point, by free text or by type, and fetches one place's
 * details. Each call gets raw JSON text from AmenitiesRestClient, parses it with the shared Gson
 * using lower-case underscore names, and reports exactly one outcome through the RestCallback. An
 * APIError from the error handler goes straight to onDTEError; any other exception goes through
 * unknownErrorOccurred. The client and configUtil must be set before BaseApi.initClient runs.
 */
package com.alrirex.mydte.apiservices.amenities;

import com.alrirex.mydte.apiservices.APIError;
import com.alrirex.mydte.apiservices.BaseApi;
import com.alrirex.mydte.apiservices.RestCallback;
import com.alrirex.mydte.models.place.PlacesDetailedContainer;
import com.alrirex.mydte.models.place.PlacesSearchResult;
import com.alrirex.mydte.models.place.PlacesSearchResults;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.FieldNamingPolicy;

import org.springframework.web.client.RestTemplate;

/**
 * Finds places (amenities) around the map's centre, by text or by type, and a place's details.
 */
public class AmenitiesApi extends BaseApi {

    /**
     * Search radius around the map's centre, in metres.
     */
    private static final int SEARCH_RADIUS = 16000;

    /**
     * Injected by the generated subclass before initClient.
     */
    protected AmenitiesRestClient amenitiesClient;

    @Override
    protected RestTemplate getRestTemplate() {
        // Sets the root URL as a side effect, so it must run after configUtil is set; initClient
        // calls this once.
        amenitiesClient.setRootUrl(configUtil.getPlacesApiRootUrl());
        return amenitiesClient.getRestTemplate();
    }

    /**
     * The service names its fields in lower case with underscores (formatted_address).
     */
    @Override
    protected FieldNamingPolicy getFieldNamingPolicy() {
        return FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES;
    }

    /**
     * onDTESuccess is called after the try block, so an exception thrown inside the caller's
     * success handler is not turned into an error callback.
     */
    public void findPlacesForQuery(String query, LatLng center, RestCallback<PlacesSearchResults> callback) {
        PlacesSearchResults results;
        try {
            // The radius is sent in metres; toLocation turns the centre into "lat,lng" text.
            String response = amenitiesClient.findPlacesForQuery(query, toLocation(center), SEARCH_RADIUS,
                    configUtil.getPlacesApiKey());
            // A null response body makes Gson return null, which then reaches onDTESuccess as
            // null.
            results = getGson().fromJson(response, PlacesSearchResults.class);
        } catch (APIError e) {
            callback.onDTEError(e);
            return;
        } catch (Exception e) {
            unknownErrorOccurred(callback, e);
            return;
        }
        callback.onDTESuccess(results);
    }

    /**
     * Every result is marked with the type it was found for, which picks its map icon.
     */
    public void findPlacesForType(AmenityType type, LatLng center, RestCallback<PlacesSearchResults> callback) {
        PlacesSearchResults results;
        try {
            String response = amenitiesClient.findPlacesForType(type.toString(), toLocation(center), SEARCH_RADIUS,
                    configUtil.getPlacesApiKey());
            results = getGson().fromJson(response, PlacesSearchResults.class);
            // If the body parses to null or has no results list, this loop throws and the failure
            // is reported through unknownErrorOccurred.
            for (PlacesSearchResult result : results.getResults()) {
                result.setAmenityType(type);
            }
        } catch (APIError e) {
            callback.onDTEError(e);
            return;
        } catch (Exception e) {
            unknownErrorOccurred(callback, e);
            return;
        }
        callback.onDTESuccess(results);
    }

    public void getPlaceDetails(PlacesSearchResult place, RestCallback<PlacesDetailedContainer> callback) {
        try {
            String response = amenitiesClient.getPlaceDetails(place.getReference(), configUtil.getPlacesApiKey());
            // Parsing and delivery happen in one step, inside the try block.
            callback.onDTESuccess(getGson().fromJson(response, PlacesDetailedContainer.class));
        } catch (APIError e) {
            callback.onDTEError(e);
        } catch (Exception e) {
            unknownErrorOccurred(callback, e);
        }
    }

    private static String toLocation(LatLng center) {
        // Double concatenation, e.g. latitude 42.5 and longitude -83.0 gives "42.5,-83.0".
        return center.latitude + "," + center.longitude;
    }
}
